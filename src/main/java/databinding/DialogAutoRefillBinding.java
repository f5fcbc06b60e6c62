/*
 * Binds an auto-refill dialog: a button, an image, a launch text, a title and an energy title
 * inside a ConstraintLayout. inflate builds R.layout.dialog_auto_refill, and bind finds the
 * children by id. The root is kept twice: privately as rootView for getRoot, and publicly as
 * container, which gives callers the root as a ConstraintLayout field as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;

// ViewBinding of res/layout/dialog_auto_refill.xml (fields under the names AutoRefillDialog gives them; container = the root).
public final class DialogAutoRefillBinding implements ViewBinding {
    /**
     * Private, so callers reach the root through getRoot or through container, which hold the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonComponent button;

    /**
     * Not a separate view: bind passes the root itself here, so changes made through container
     * apply to the whole dialog layout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView launchText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView energyTitle;

    public DialogAutoRefillBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButtonComponent button, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView launchText, @NonNull TextView title, @NonNull TextView energyTitle) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.image = image;
        this.launchText = launchText;
        this.title = title;
        this.energyTitle = energyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutoRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutoRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams. The view is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_auto_refill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutoRefillBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            // The button is found under dialog_image_button1, an id not named after the field.
            id = R.id.dialog_image_button1;
            ActionButtonComponent button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The container is taken from the root itself rather than looked up, so it cannot be
            // missing and needs no id check.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.dialog_image_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.dialog_image_launch_text;
            TextView launchText = ViewBindings.findChildViewById(rootView, id);
            if (launchText == null) {
                break missingId;
            }
            id = R.id.dialog_image_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // energyTitle's id uses a different prefix than the other four children, but it is
            // looked up in the same root and is just as required.
            id = R.id.energy_auto_dialog_title;
            TextView energyTitle = ViewBindings.findChildViewById(rootView, id);
            if (energyTitle == null) {
                break missingId;
            }
            // The root is cast again here. Both casts yield the same object, so rootView and
            // container end up identical.
            return new DialogAutoRefillBinding((ConstraintLayout) rootView, button, container, image, launchText, title, energyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a dialog layout without dialog_image_image is reported by that entry name,
        // and launch text, title and energy title are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
