/*
 * Binds the chrono info page of a quiz: a ScrollView root holding one action button and one text
 * view. inflate builds R.layout.fragment_question_info_chrono and passes the root to bind. bind
 * fetches the button and then the text by id and fails on the first one absent. The constructor
 * exposes the button under three names and the text under two, all pointing to those same two
 * objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_question_info_chrono.xml (fields = camelCase of the view ids). The chrono info page of a quiz (QuestionInfoChronoFragment).
public final class ChronoInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ActionButtonComponent questionInfoChronoButton;

    @NonNull
    public final TextView questionInfoChronoText1;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent button;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent actionButton;

    // the same view under the name its callers use
    @NonNull
    public final TextView textView;

    /**
     * button and actionButton are copied from questionInfoChronoButton after it is set, so all
     * three always refer to one ActionButtonComponent; textView and questionInfoChronoText1
     * likewise share one TextView.
     */
    public ChronoInfoBinding(@NonNull ScrollView rootView, @NonNull ActionButtonComponent questionInfoChronoButton, @NonNull TextView questionInfoChronoText1) {
        this.root = rootView;
        this.questionInfoChronoButton = questionInfoChronoButton;
        this.questionInfoChronoText1 = questionInfoChronoText1;
        this.button = this.questionInfoChronoButton;
        this.actionButton = this.questionInfoChronoButton;
        this.textView = this.questionInfoChronoText1;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ChronoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChronoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. The view is added to it below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_question_info_chrono, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChronoInfoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception after the block can name it.
        int id = 0;
        missingId: {
            id = R.id.question_info_chrono_button;
            ActionButtonComponent questionInfoChronoButton = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoChronoButton == null) {
                break missingId;
            }
            id = R.id.question_info_chrono_text_1;
            TextView questionInfoChronoText1 = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoChronoText1 == null) {
                break missingId;
            }
            // rootView is cast without a check, so binding a view that is not a ScrollView throws
            // ClassCastException.
            return new ChronoInfoBinding((ScrollView) rootView, questionInfoChronoButton, questionInfoChronoText1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name; a missing text view, for example, is
        // reported by its question_info_chrono_text_1 entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
