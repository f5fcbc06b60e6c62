/*
 * Wraps the help screen layout: a ScrollView root with a back-arrow image and a contact action
 * button. inflate builds the tree and always finishes in bind. bind looks up both children by id
 * and builds the binding only when both exist; otherwise it throws with the resource name of the
 * first missing id.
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

// ViewBinding of res/layout/fragment_help.xml
public final class HelpBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ActionButtonComponent contactButton;

    public HelpBinding(@NonNull ScrollView root, @NonNull ImageView backArrow, @NonNull ActionButtonComponent contactButton) {
        this.root = root;
        this.backArrow = backArrow;
        this.contactButton = contactButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent but is attached only by the explicit
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpBinding bind(@NonNull View rootView) {
        int id = 0;
        // The back arrow is checked before the contact button, so when both are absent the message
        // names help_back_arrow.
        missingId: {
            id = R.id.help_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.help_contact_button;
            ActionButtonComponent contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the tree's top view is a ScrollView.
            return new HelpBinding((ScrollView) rootView, backArrow, contactButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
