/*
 * Wraps the avatar list-item layout: a ConstraintLayout root holding one AvatarComponent. inflate
 * builds the tree, adds it to parent only when asked, and then calls bind. bind builds the binding
 * when the avatar child is found and throws with its resource name when it is not.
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
import com.britetec.presentation.view.components.AvatarComponent;

// ViewBinding of res/layout/item_avatar.xml (fields = camelCase of the view ids). The root is public as AvatarAdapter reads it.
public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AvatarComponent avatarComponent;

    public ItemAvatarBinding(@NonNull ConstraintLayout root, @NonNull AvatarComponent avatarComponent) {
        this.root = root;
        this.avatarComponent = avatarComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets its layout params; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        // id is assigned before its lookup, so the error path always has a value to name.
        int id;
        missingId: {
            id = R.id.avatar_component;
            AvatarComponent avatarComponent = ViewBindings.findChildViewById(rootView, id);
            if (avatarComponent == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
            // With one required child, the exception below can only name avatar_component.
            return new ItemAvatarBinding((ConstraintLayout) rootView, avatarComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
