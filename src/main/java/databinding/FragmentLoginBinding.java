/*
 * Inflates or binds the login layout and holds typed references to its scroll root, back arrow,
 * email and password inputs, forgotten-password text and login button. inflate produces the view
 * tree and passes it to bind, which finds the five children in a fixed order and throws on the
 * first one absent. The constructor only stores the results.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.google.android.material.textfield.TextInputLayout;

// ViewBinding of res/layout/fragment_login.xml (fields = camelCase of the view ids)
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ScrollView, so the layout's top element
     * must be one.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextInputLayout emailInput;

    /**
     * Typed as TextView, so the element with this id must be a TextView or a subclass, or the
     * assignment in bind fails its cast.
     */
    @NonNull
    public final TextView forgottenPasswordButton;

    @NonNull
    public final ActionButtonComponent loginButton;

    @NonNull
    public final TextInputLayout passwordInput;

    public FragmentLoginBinding(@NonNull ScrollView root, @NonNull ImageView backArrow, @NonNull TextInputLayout emailInput, @NonNull TextView forgottenPasswordButton, @NonNull ActionButtonComponent loginButton, @NonNull TextInputLayout passwordInput) {
        this.root = root;
        this.backArrow = backArrow;
        this.emailInput = emailInput;
        this.forgottenPasswordButton = forgottenPasswordButton;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so there are no parent layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true; addView attaches the root afterwards
        // and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path can name it.
        int id = 0;
        // The order is back arrow, email, forgotten-password, login button, password, and a null
        // at any step skips the rest. For example, with login_button and password_input both
        // absent, only login_button is reported.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.email_input;
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.forgotten_password_button;
            TextView forgottenPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgottenPasswordButton == null) {
                break missingId;
            }
            id = R.id.login_button;
            ActionButtonComponent loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.password_input;
            TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            return new FragmentLoginBinding((ScrollView) rootView, backArrow, emailInput, forgottenPasswordButton, loginButton, passwordInput);
        }
        // Converts the int id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
