/*
 * Wraps the guess-all info layout, a ScrollView root holding one action button. inflate builds the
 * tree and passes it to bind. bind fails with the missing id's resource name if the button is
 * absent. The button is reachable under two final fields that hold the same object, so setting a
 * listener through either name affects the one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_question_info_guess_all.xml (fields = camelCase of the view ids). The guess-all info page of a quiz (QuestionInfoGuessAllFragment).
public final class GuessAllInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ActionButtonComponent questionInfoGuessAllButton;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent button;

    public GuessAllInfoBinding(@NonNull ScrollView rootView, @NonNull ActionButtonComponent questionInfoGuessAllButton) {
        this.root = rootView;
        this.questionInfoGuessAllButton = questionInfoGuessAllButton;
        // The alias is copied from the id-named field just set, so button and
        // questionInfoGuessAllButton are always the same reference.
        this.button = this.questionInfoGuessAllButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static GuessAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuessAllInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false gives the root the parent's layout params
        // without adding it; it is added on the next lines only if asked.
        View root = inflater.inflate(R.layout.fragment_question_info_guess_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuessAllInfoBinding bind(@NonNull View rootView) {
        int id = 0;
        // With a single required child, the error path is reached only when
        // question_info_guess_all_button is missing. The cast below throws if the tree's top view
        // is not a ScrollView.
        missingId: {
            id = R.id.question_info_guess_all_button;
            ActionButtonComponent questionInfoGuessAllButton = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoGuessAllButton == null) {
                break missingId;
            }
            return new GuessAllInfoBinding((ScrollView) rootView, questionInfoGuessAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
