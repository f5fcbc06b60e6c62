/*
 * Wraps the email signup screen's view tree and exposes its back arrow, email and password input
 * layouts and signup button as typed fields. inflate builds the tree from
 * R.layout.fragment_signup_email and passes it to bind. bind finds five children by id and throws
 * on the first absent one. The constructor turns the five views into seven fields by giving the
 * two password layouts a second name each.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.google.android.material.textfield.TextInputLayout;

// ViewBinding of res/layout/fragment_signup_email.xml (fields = camelCase of the view ids)
public final class FragmentSignupEmailBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    /**
     * A TextInputLayout wrapper, not the text field itself. The typed text is reached through its
     * getEditText().
     */
    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    /** The password and confirmation fields under the names BoosterClickAdapter reads (same views). */
    @NonNull
    public final TextInputLayout passwordInput;

    @NonNull
    public final TextInputLayout passwordConfirmInput;

    @NonNull
    public final ActionButtonComponent signupButton;

    /**
     * Receives five child views. passwordInput is filled from passwordLayout and
     * passwordConfirmInput from confirmPasswordLayout, so they are never separate objects.
     */
    public FragmentSignupEmailBinding(@NonNull ScrollView root, @NonNull ImageView backArrow, @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputLayout emailInput, @NonNull TextInputLayout passwordLayout, @NonNull ActionButtonComponent signupButton) {
        this.root = root;
        this.backArrow = backArrow;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordLayout;
        this.passwordConfirmInput = confirmPasswordLayout;
        this.signupButton = signupButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so no parent LayoutParams are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches manually afterwards, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_signup_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupEmailBinding bind(@NonNull View rootView) {
        // Keeps the id being searched so that the throw after a break can name the view that was
        // absent.
        int id = 0;
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.confirm_password_layout;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }
            id = R.id.email_input;
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.signup_button;
            ActionButtonComponent signupButton = ViewBindings.findChildViewById(rootView, id);
            if (signupButton == null) {
                break missingId;
            }
            // Casts the root to ScrollView, which throws ClassCastException for any other root
            // type.
            return new FragmentSignupEmailBinding((ScrollView) rootView, backArrow, confirmPasswordLayout, emailInput, passwordLayout, signupButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is named. If both back_arrow and signup_button are absent, the
        // message names back_arrow.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
