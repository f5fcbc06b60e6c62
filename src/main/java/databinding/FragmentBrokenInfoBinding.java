/*
 * Wraps an inflated fragment_broken_info layout, which has a ScrollView root, and gives typed
 * references to its title, body text and one action button. The inflate overloads build the tree
 * and hand it to bind. bind checks the three ids in order, title then text then button, and throws
 * a NullPointerException naming the first one that is missing. Only then does the constructor
 * store the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/fragment_broken_info.xml (fields = camelCase of the view ids). The broken-lesson info modal (BrokenInfoFragment).
public final class FragmentBrokenInfoBinding implements ViewBinding {
    /**
     * ScrollView roots hold a single direct child, so every lookup in bind searches through that
     * one child's subtree.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView brokenInfoTitle;

    @NonNull
    public final TextView brokenInfoText;

    @NonNull
    public final ActionButtonComponent brokenInfoButton;

    public FragmentBrokenInfoBinding(@NonNull ScrollView rootView, @NonNull TextView brokenInfoTitle, @NonNull TextView brokenInfoText, @NonNull ActionButtonComponent brokenInfoButton) {
        this.rootView = rootView;
        this.brokenInfoTitle = brokenInfoTitle;
        this.brokenInfoText = brokenInfoText;
        this.brokenInfoButton = brokenInfoButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrokenInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes have no container to resolve against until
        // the fragment's caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrokenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the returned view as the ScrollView root by never letting the inflater attach.
        // Attaching is handled just below.
        View root = inflater.inflate(R.layout.fragment_broken_info, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrokenInfoBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so after a break it holds the missing id.
        int id = 0;
        missingId: {
            id = R.id.broken_info_title;
            TextView brokenInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (brokenInfoTitle == null) {
                break missingId;
            }
            id = R.id.broken_info_text;
            TextView brokenInfoText = ViewBindings.findChildViewById(rootView, id);
            if (brokenInfoText == null) {
                break missingId;
            }
            id = R.id.broken_info_button;
            ActionButtonComponent brokenInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (brokenInfoButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new FragmentBrokenInfoBinding((ScrollView) rootView, brokenInfoTitle, brokenInfoText, brokenInfoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
