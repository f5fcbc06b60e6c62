/*
 * Wraps the signup-choice screen's view tree and exposes its back arrow, provider buttons, later
 * button and texts as typed fields. inflate builds the tree from R.layout.fragment_signup_choice
 * and passes it to bind. bind finds the eight required children by id, throws on the first absent
 * one, and passes them to the constructor. The constructor also copies the email button into a
 * second field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.facebook.login.widget.LoginButton;

// ViewBinding of res/layout/fragment_signup_choice.xml (fields as SignupChoiceFragment constructs it)
public final class FragmentSignupChoiceBinding implements ViewBinding {
    /**
     * Public here, unlike the shop binding's private root. getRoot() returns the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ActionButtonComponent emailButton;

    /** The email button, under the name SignupChoiceStateHandler uses for the account's email provider. */
    @NonNull
    public final ActionButtonComponent emailProviderButton;

    @NonNull
    public final ActionButtonComponent facebookButton;

    /**
     * The Facebook SDK LoginButton from the layout, kept separately from the ActionButtonComponent
     * shown as facebookButton.
     */
    @NonNull
    public final LoginButton facebookButtonLogic;

    @NonNull
    public final ActionButtonComponent googleButton;

    @NonNull
    public final ActionButtonComponent laterButton;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * Takes eight child views but sets nine fields, because emailButton fills both emailButton and
     * emailProviderButton.
     */
    public FragmentSignupChoiceBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow, @NonNull ActionButtonComponent emailButton, @NonNull ActionButtonComponent facebookButton, @NonNull LoginButton facebookButtonLogic, @NonNull ActionButtonComponent googleButton, @NonNull ActionButtonComponent laterButton, @NonNull TextView text, @NonNull TextView title) {
        this.root = root;
        this.backArrow = backArrow;
        this.emailButton = emailButton;
        this.emailProviderButton = emailButton;
        this.facebookButton = facebookButton;
        this.facebookButtonLogic = facebookButtonLogic;
        this.googleButton = googleButton;
        this.laterButton = laterButton;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the layout's root LayoutParams are not
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches after inflating rather than through inflate. parent is not annotated, but it
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_signup_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupChoiceBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup so that the throw after a break can name it.
        int id = 0;
        missingId: {
            // Looks up views in a fixed order, starting with the back arrow, and that order
            // decides which id is reported when several are absent.
            id = R.id.fragment_signup_choice_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_email_button;
            ActionButtonComponent emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_facebook_button;
            ActionButtonComponent facebookButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_facebook_button_logic;
            LoginButton facebookButtonLogic = ViewBindings.findChildViewById(rootView, id);
            if (facebookButtonLogic == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_google_button;
            ActionButtonComponent googleButton = ViewBindings.findChildViewById(rootView, id);
            if (googleButton == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_later_button;
            ActionButtonComponent laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.fragment_signup_choice_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentSignupChoiceBinding((ConstraintLayout) rootView, backArrow, emailButton, facebookButton, facebookButtonLogic, googleButton, laterButton, text, title);
        }
        // The resource name is formatted as package:id/entry, for example ending in
        // fragment_signup_choice_title when the title is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
