/*
 * Binds the one required button of the alternative-image info page and keeps the ScrollView root
 * in a public field. bind looks up that single button and either builds the binding or throws with
 * the button's resource name.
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

// ViewBinding of res/layout/fragment_question_info_alternative.xml (fields = camelCase of the view ids). The alternative-image info page of a quiz (QuestionInfoAlternativeFragment).
public final class AlternativeInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ActionButtonComponent questionInfoAlternativeButton;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent button;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent continueButton;

    /**
     * button and continueButton get the same reference as questionInfoAlternativeButton, so all
     * three names refer to one view and any change made through one is seen through the others.
     */
    public AlternativeInfoBinding(@NonNull ScrollView rootView, @NonNull ActionButtonComponent questionInfoAlternativeButton) {
        this.root = rootView;
        this.questionInfoAlternativeButton = questionInfoAlternativeButton;
        this.button = this.questionInfoAlternativeButton;
        this.continueButton = this.questionInfoAlternativeButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Unlike most bindings here, the root is also a public field, so callers can reach the
        // ScrollView without getRoot.
        return root;
    }

    @NonNull
    public static AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by a manual add keeps the returned root as the inflated
        // view; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_question_info_alternative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlternativeInfoBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.question_info_alternative_button;
            ActionButtonComponent questionInfoAlternativeButton = ViewBindings.findChildViewById(rootView, id);
            if (questionInfoAlternativeButton == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ScrollView; any other type throws
            // ClassCastException instead of the missing-view error.
            return new AlternativeInfoBinding((ScrollView) rootView, questionInfoAlternativeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
