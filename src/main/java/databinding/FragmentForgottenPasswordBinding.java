/*
 * Inflates or binds the forgotten-password layout and holds typed references to its scroll root,
 * back arrow, email input layout and send button. inflate builds the view tree and hands it to
 * bind, which looks up each child by id and throws on the first one absent. The constructor only
 * stores what bind found.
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

// ViewBinding of res/layout/fragment_forgotten_password.xml (fields = camelCase of the view ids)
public final class FragmentForgottenPasswordBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root view to ScrollView, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ActionButtonComponent sendButton;

    public FragmentForgottenPasswordBinding(@NonNull ScrollView root, @NonNull ImageView backArrow, @NonNull TextInputLayout emailLayout, @NonNull ActionButtonComponent sendButton) {
        this.root = root;
        this.backArrow = backArrow;
        this.emailLayout = emailLayout;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so addView below does the attaching after
        // inflation; attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgottenPasswordBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it names exactly the view that was missing.
        int id = 0;
        // Lookups run in the order back arrow, email layout, send button, and any null breaks out
        // at once, so only the first missing id is reported. For example, with both email_layout
        // and send_button absent, the message names email_layout.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.send_button;
            ActionButtonComponent sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            return new FragmentForgottenPasswordBinding((ScrollView) rootView, backArrow, emailLayout, sendButton);
        }
        // getResourceName gives the package:type/entry form, so the error shows a readable name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
