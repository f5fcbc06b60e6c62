/*
 * Binds the avatar component's background, click zone, icon, lock and selection circle. It stores
 * no root field: getRoot climbs from background to its parent on every call. inflate attaches the
 * layout into the given parent, and bind then searches that parent for the five ids in order,
 * throwing on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_avatar.xml (fields under the names AvatarComponent gives them).
public final class AvatarBinding implements ViewBinding {
    @NonNull
    public final View background;

    @NonNull
    public final View clickZone;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final View selectCircle;

    public AvatarBinding(@NonNull View background, @NonNull View clickZone, @NonNull ImageView icon, @NonNull ImageView lock, @NonNull View selectCircle) {
        this.background = background;
        this.clickZone = clickZone;
        this.icon = icon;
        this.lock = lock;
        this.selectCircle = selectCircle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Computed on every call, so it follows background's current parent; once background is
        // detached it returns null.
        return (View) background.getParent();
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A non-null parent without an attach flag means attachToRoot is true, so the views end up
        // inside parent.
        inflater.inflate(R.layout.component_avatar, parent);
        return bind(parent);
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View rootView) {
        // The initial 0 is replaced before any break, so the message always names the first
        // missing id.
        int id = 0;
        missingId: {
            id = R.id.avatar_background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.avatar_click_zone;
            View clickZone = ViewBindings.findChildViewById(rootView, id);
            if (clickZone == null) {
                break missingId;
            }
            id = R.id.avatar_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.avatar_lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.avatar_select_circle;
            View selectCircle = ViewBindings.findChildViewById(rootView, id);
            if (selectCircle == null) {
                break missingId;
            }
            // rootView is not stored; getRoot gives the same view back only while background is
            // its direct child.
            return new AvatarBinding(background, clickZone, icon, lock, selectCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
