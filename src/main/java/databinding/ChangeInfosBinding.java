/*
 * Holds the views of the change-infos screen so callers read fields instead of searching the view
 * tree. inflate builds R.layout.fragment_change_infos and passes its root to bind, which looks up
 * six child views by id in a fixed order and fails on the first one absent. The constructor stores
 * each view under a second, and sometimes a third, field name, so either naming reaches the same
 * object. getRoot returns the ScrollView that bind received.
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

// ViewBinding of res/layout/fragment_change_infos.xml (field names as ChangeInfosFragment constructs it)
public final class ChangeInfosBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextInputLayout confirmPassword;

    @NonNull
    public final ActionButtonComponent emailButton;

    @NonNull
    public final TextInputLayout emailEdit;

    @NonNull
    public final ActionButtonComponent passwordButton;

    @NonNull
    public final TextInputLayout passwordEdit;

    // The same views under the names the other first-commit callers use (ChangeInfosObserver, the click dispatchers)
    @NonNull
    public final TextInputLayout emailLayout, emailInput, passwordLayout, passwordInput, confirmPasswordLayout, passwordConfirmInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ActionButtonComponent validateButton, deleteAccountButton;

    /**
     * Stores the seven views as given, then points each alias at one of them. For example,
     * emailLayout and emailInput are the very same TextInputLayout as emailEdit, so text or
     * listeners set through one name show through every other.
     */
    public ChangeInfosBinding(@NonNull ScrollView root, @NonNull ImageView backArrow, @NonNull TextInputLayout confirmPassword, @NonNull ActionButtonComponent emailButton, @NonNull TextInputLayout emailEdit, @NonNull ActionButtonComponent passwordButton, @NonNull TextInputLayout passwordEdit) {
        this.root = root;
        this.backArrow = backArrow;
        this.confirmPassword = confirmPassword;
        this.emailButton = emailButton;
        this.emailEdit = emailEdit;
        this.passwordButton = passwordButton;
        this.passwordEdit = passwordEdit;
        this.emailLayout = emailEdit;
        this.emailInput = emailEdit;
        this.passwordLayout = passwordEdit;
        this.passwordInput = passwordEdit;
        this.confirmPasswordLayout = confirmPassword;
        this.passwordConfirmInput = confirmPassword;
        this.backButton = backArrow;
        // validateButton is not a view of its own: it is the same ActionButtonComponent object as
        // emailButton.
        this.validateButton = emailButton;
        // the password button (ChangeInfosObserver hangs "update password" on it under this name)
        this.deleteAccountButton = passwordButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The ScrollView bind cast from the inflated root, i.e. the top of the layout.
        return root;
    }

    @NonNull
    public static ChangeInfosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeInfosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false lets the inflater build LayoutParams from
        // parent without attaching. Attaching happens below only on request, so a true flag needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_change_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeInfosBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup returns null and break leaves the block, id
        // still names the view that was missing; only the first missing view in this order is
        // reported.
        int id = 0;
        missingId: {
            id = R.id.change_infos_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.change_infos_confirm_password_edit;
            TextInputLayout confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }
            id = R.id.change_infos_email_button;
            ActionButtonComponent emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }
            id = R.id.change_infos_email_edit;
            TextInputLayout emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }
            id = R.id.change_infos_password_button;
            ActionButtonComponent passwordButton = ViewBindings.findChildViewById(rootView, id);
            if (passwordButton == null) {
                break missingId;
            }
            id = R.id.change_infos_password_edit;
            TextInputLayout passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }
            // Reached only when all six lookups found their view. rootView must be a ScrollView,
            // or the cast throws ClassCastException.
            return new ChangeInfosBinding((ScrollView) rootView, backArrow, confirmPassword, emailButton, emailEdit, passwordButton, passwordEdit);
        }
        // getResourceName gives the package:type/entry form, so a missing back arrow is reported
        // by its change_infos_back_arrow entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
