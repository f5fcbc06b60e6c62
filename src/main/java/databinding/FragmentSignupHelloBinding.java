/*
 * Wraps the signup hello screen's view tree and exposes its discover and login buttons, which bind
 * finds by id after inflate builds the tree from R.layout.fragment_signup_hello.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_signup_hello.xml (fields = camelCase of the view ids)
public final class FragmentSignupHelloBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionButtonComponent discoverButton;

    @NonNull
    public final ActionButtonComponent loginButton;

    public FragmentSignupHelloBinding(@NonNull ConstraintLayout root, @NonNull ActionButtonComponent discoverButton, @NonNull ActionButtonComponent loginButton) {
        this.root = root;
        this.discoverButton = discoverButton;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignupHelloBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent LayoutParams are
        // generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupHelloBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_signup_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupHelloBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the exception after a break reports the view
        // that was absent.
        int id = 0;
        missingId: {
            id = R.id.discover_button;
            ActionButtonComponent discoverButton = ViewBindings.findChildViewById(rootView, id);
            if (discoverButton == null) {
                break missingId;
            }
            id = R.id.login_button;
            ActionButtonComponent loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            // Runs only when both buttons were found, and throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new FragmentSignupHelloBinding((ConstraintLayout) rootView, discoverButton, loginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If both buttons are absent, only discover_button is named, because it is looked up
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
