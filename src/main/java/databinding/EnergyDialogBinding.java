/*
 * Wraps an inflated dialog_energy layout and gives typed references to an icon button, an action
 * button, title, subtitle, a top background view and the root layout. The inflate overloads build
 * the tree and pass it to bind. bind checks five child ids in a fixed order and throws on the
 * first missing one before the constructor stores the references. The dialog_ prefixes of the ids
 * are dropped in the field names, so subtitle, title and topBackground come from dialog_subtitle,
 * dialog_title and dialog_top_background.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.IconButtonComponent;

// ViewBinding of res/layout/dialog_energy.xml (fields under the names EnergyDialog gives them; layout = the root).
public final class EnergyDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as IconButtonComponent, whereas dialogButton4 is an ActionButtonComponent. Each must
     * match the view class declared in the layout, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final IconButtonComponent dialogButton1;

    @NonNull
    public final ActionButtonComponent dialogButton4;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Typed as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View topBackground;

    public EnergyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull IconButtonComponent dialogButton1, @NonNull ActionButtonComponent dialogButton4, @NonNull ConstraintLayout layout, @NonNull TextView subtitle, @NonNull TextView title, @NonNull View topBackground) {
        this.rootView = rootView;
        this.dialogButton1 = dialogButton1;
        this.dialogButton4 = dialogButton4;
        this.layout = layout;
        this.subtitle = subtitle;
        this.title = title;
        this.topBackground = topBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnergyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the caller to add the returned root
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnergyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the inflated root itself. The parent, when
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_energy, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnergyDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves the failing id for the message
        // below.
        int id = 0;
        missingId: {
            id = R.id.dialog_button1;
            IconButtonComponent dialogButton1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton1 == null) {
                break missingId;
            }
            id = R.id.dialog_button4;
            ActionButtonComponent dialogButton4 = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton4 == null) {
                break missingId;
            }
            // The root itself rather than a child: findChildViewById searches only descendants, so
            // the root is cast instead.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.dialog_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.dialog_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.dialog_top_background;
            View topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }
            // The root is passed both as rootView and, through the earlier local, as layout, so
            // both fields hold one object.
            return new EnergyDialogBinding((ConstraintLayout) rootView, dialogButton1, dialogButton4, layout, subtitle, title, topBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
