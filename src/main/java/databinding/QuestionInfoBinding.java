/*
 * Binds the title, body text and submit ActionButtonComponent of the fragment_question_info
 * layout. Creation always goes through bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it casts the root to
 * ScrollView. The root is held privately and can only be reached through getRoot.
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

// ViewBinding of res/layout/fragment_question_info.xml (fields = camelCase of the view ids). The obfuscated-texts info page of a quiz (QuestionInfoFragment).
public final class QuestionInfoBinding implements ViewBinding {
    /**
     * Private, unlike the root of the sibling bindings, so getRoot is the only way to reach it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView questionInfoTitle;

    @NonNull
    public final TextView questionInfoText;

    @NonNull
    public final ActionButtonComponent submitButton;

    /**
     * Stores the views without checking them. Only bind verifies that each id is present in the
     * layout.
     */
    public QuestionInfoBinding(@NonNull ScrollView rootView, @NonNull TextView questionInfoTitle, @NonNull TextView questionInfoText, @NonNull ActionButtonComponent submitButton) {
        this.rootView = rootView;
        this.questionInfoTitle = questionInfoTitle;
        this.questionInfoText = questionInfoText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_question_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionInfoBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so after a break it identifies the missing one.
        // Example: if submit_button is absent, both TextViews are found and the message names
        // submit_button.
        int id = 0;
        missingId: {
            id = R.id.question_info_title;
            TextView questionInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoTitle == null) {
                break missingId;
            }
            id = R.id.question_info_text;
            TextView questionInfoText = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            ActionButtonComponent submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ScrollView.
            return new QuestionInfoBinding((ScrollView) rootView, questionInfoTitle, questionInfoText, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
