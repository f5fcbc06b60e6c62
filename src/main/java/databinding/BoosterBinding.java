/*
 * Binds the booster component's click zone, subtitle, timer and title. inflate adds the layout
 * into the given parent and binds from there. The binding stores no root; getRoot derives it from
 * the click zone's parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/component_booster.xml (fields under the names BoosterComponent gives them).
public final class BoosterBinding implements ViewBinding {
    @NonNull
    public final View clickZone;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timer;

    @NonNull
    public final TextView title;

    public BoosterBinding(@NonNull View clickZone, @NonNull TextView subtitle, @NonNull TextView timer, @NonNull TextView title) {
        this.clickZone = clickZone;
        this.subtitle = subtitle;
        this.timer = timer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Read on every call: the root is whatever currently holds clickZone, and null once
        // clickZone is detached.
        return (View) clickZone.getParent();
    }

    @NonNull
    public static BoosterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, so bind below searches parent for the new
        // views.
        inflater.inflate(R.layout.component_booster, parent);
        return bind(parent);
    }

    @NonNull
    public static BoosterBinding bind(@NonNull View rootView) {
        // Every break follows an assignment to id, so the thrown message names the first of the
        // four ids not found.
        int id = 0;
        missingId: {
            id = R.id.booster_clickzone;
            View clickZone = ViewBindings.findChildViewById(rootView, id);
            if (clickZone == null) {
                break missingId;
            }
            id = R.id.booster_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.booster_timer;
            TextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }
            id = R.id.booster_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Example: if booster_timer is missing, clickZone and subtitle were already found, id
            // equals R.id.booster_timer, and the error names it.
            return new BoosterBinding(clickZone, subtitle, timer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
