/*
 * Wraps the signup-success layout as a typed holder of its ConstraintLayout root, its action
 * button, its header and its text view. Callers either inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already hold. bind looks up each child by id and
 * runs the constructor only once all three are found, so a built instance holds every view it
 * names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_signup_success.xml (fields as SignupSuccessFragment constructs it)
public final class FragmentSignupSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionButtonComponent button;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView text;

    public FragmentSignupSuccessBinding(@NonNull ConstraintLayout root, @NonNull ActionButtonComponent button, @NonNull TextView header, @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater give the root the
        // parent's layout params without adding it. Attaching is done by hand on the next lines,
        // so both paths end in the same bind call.
        View root = inflater.inflate(R.layout.fragment_signup_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupSuccessBinding bind(@NonNull View rootView) {
        int id = 0;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // last id tried, so the message names the first view not found, checked in the order
        // button, header, text.
        missingId: {
            id = R.id.fragment_signup_success_button;
            ActionButtonComponent button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.fragment_signup_success_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.fragment_signup_success_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the tree's top view is not a
            // ConstraintLayout, even if all three children were found.
            return new FragmentSignupSuccessBinding((ConstraintLayout) rootView, button, header, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
