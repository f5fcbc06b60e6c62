/*
 * Binds one division item, giving typed access to its icon, lock image and name text under a
 * ConstraintLayout root. The root is kept private and read only through getRoot. inflate produces
 * the view and defers to bind, which searches the three ids in order and refuses to build the
 * holder if any is missing.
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

// ViewBinding of res/layout/item_division.xml (fields = camelCase of the view ids). One division of the division strip (DivisionsAdapter).
public final class ItemDivisionBinding implements ViewBinding {
    /**
     * Private, unlike the public roots of the other bindings here, so callers reach the row's root
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView divisionIcon;

    @NonNull
    public final ImageView divisionLock;

    @NonNull
    public final TextView divisionName;

    public ItemDivisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divisionIcon, @NonNull ImageView divisionLock, @NonNull TextView divisionName) {
        this.rootView = rootView;
        this.divisionIcon = divisionIcon;
        this.divisionLock = divisionLock;
        this.divisionName = divisionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout params; the explicit
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_division, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDivisionBinding bind(@NonNull View rootView) {
        // Declared without a value; every path to the exception assigns it first, which the
        // compiler checks through the labeled block.
        int id;
        missingId: {
            id = R.id.division_icon;
            ImageView divisionIcon = ViewBindings.findChildViewById(rootView, id);
            if (divisionIcon == null) {
                // A null result means the id is absent below rootView; leaving the block skips the
                // remaining lookups.
                break missingId;
            }
            id = R.id.division_lock;
            ImageView divisionLock = ViewBindings.findChildViewById(rootView, id);
            if (divisionLock == null) {
                // Only reached when division_icon was found, so the error message names at most
                // one view, the first one missing.
                break missingId;
            }
            id = R.id.division_name;
            TextView divisionName = ViewBindings.findChildViewById(rootView, id);
            if (divisionName == null) {
                break missingId;
            }
            // The cast sits after the lookups, so a root of the wrong type surfaces as a
            // ClassCastException, not as a missing-view error.
            return new ItemDivisionBinding((ConstraintLayout) rootView, divisionIcon, divisionLock, divisionName);
        }
        // The id still holds the failed lookup's value, which getResourceName turns into a name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
