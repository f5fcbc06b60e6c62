/*
 * Wraps the success-badge layout: a ConstraintLayout root, an AvatarComponent and an
 * ActionButtonComponent. inflate builds the tree and passes it to bind. bind finds both children
 * by id and throws, naming the missing id's resource, before any instance exists. Each child is
 * exposed twice, under its id-derived name and under a short alias that holds the same object, so
 * code using either name works on one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;

// ViewBinding of res/layout/fragment_success_badge.xml (fields = camelCase of the view ids). The badge page of a quiz (SuccessBadgeFragment).
public final class FragmentSuccessBadgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AvatarComponent fragmentSuccessBadgeAvatar;

    @NonNull
    public final ActionButtonComponent fragmentSuccessBadgeButton;

    // the same view under the name its callers use
    @NonNull
    public final AvatarComponent avatar;

    // the same view under the name its callers use
    @NonNull
    public final ActionButtonComponent button;

    public FragmentSuccessBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarComponent fragmentSuccessBadgeAvatar, @NonNull ActionButtonComponent fragmentSuccessBadgeButton) {
        this.root = rootView;
        this.fragmentSuccessBadgeAvatar = fragmentSuccessBadgeAvatar;
        this.fragmentSuccessBadgeButton = fragmentSuccessBadgeButton;
        // The aliases are read back from the fields just set, so avatar and
        // fragmentSuccessBadgeAvatar hold the same reference, as do button and
        // fragmentSuccessBadgeButton. All four are final, so the pairs stay in step.
        this.avatar = this.fragmentSuccessBadgeAvatar;
        this.button = this.fragmentSuccessBadgeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSuccessBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params only; when attachToParent is true
        // it is added by hand before binding.
        View root = inflater.inflate(R.layout.fragment_success_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuccessBadgeBinding bind(@NonNull View rootView) {
        int id = 0;
        // The avatar is looked up before the button, so if both are absent the exception names
        // fragment_success_badge_avatar, because the jump happens at the first failure.
        missingId: {
            id = R.id.fragment_success_badge_avatar;
            AvatarComponent fragmentSuccessBadgeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSuccessBadgeAvatar == null) {
                break missingId;
            }
            id = R.id.fragment_success_badge_button;
            ActionButtonComponent fragmentSuccessBadgeButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSuccessBadgeButton == null) {
                break missingId;
            }
            return new FragmentSuccessBadgeBinding((ConstraintLayout) rootView, fragmentSuccessBadgeAvatar, fragmentSuccessBadgeButton);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/name. For
        // example, a missing button gives a message ending in id/fragment_success_badge_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
