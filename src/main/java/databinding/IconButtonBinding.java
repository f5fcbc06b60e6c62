/*
 * Binds a component layout whose views are inflated straight into a given container. The container
 * itself becomes the binding's root, so inflate requires a non-null parent and takes no attach
 * flag. bind resolves an icon image, a label text and a count text among the root's descendants.
 * It throws with the missing id's resource name if any of them is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_icon_button.xml (fields = camelCase of the view ids).
public final class IconButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView count;

    public IconButtonBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView count) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.count = count;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root, this inflate overload adds the inflated content to parent. The
        // returned view is not kept because bind is given parent directly.
        inflater.inflate(R.layout.component_icon_button, parent);
        return bind(parent);
    }

    @NonNull
    public static IconButtonBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            // The lookups search the views below the given root in the order icon, label, count.
            // The first one missing is the one named in the exception.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            // When reached through inflate, rootView is the container passed in. getRoot therefore
            // returns that parent and not a view of its own.
            return new IconButtonBinding((View) rootView, icon, label, count);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
