/*
 * Binds the credits screen: a back arrow and two titled lists, one of icons and one of items,
 * inside a ConstraintLayout. inflate builds R.layout.fragment_credits and passes its root to bind.
 * bind collects the five children by id and builds the binding, and getRoot returns that root. The
 * RecyclerViews are returned as found, with no adapter or layout manager set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/fragment_credits.xml
public final class CreditsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RecyclerView iconsList;

    @NonNull
    public final TextView iconsTitle;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView itemsTitle;

    /**
     * Takes views already found and checks nothing; bind is the path that confirms each one is
     * present.
     */
    public CreditsBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow, @NonNull RecyclerView iconsList, @NonNull TextView iconsTitle, @NonNull RecyclerView itemsList, @NonNull TextView itemsTitle) {
        this.root = root;
        this.backArrow = backArrow;
        this.iconsList = iconsList;
        this.iconsTitle = iconsTitle;
        this.itemsList = itemsList;
        this.itemsTitle = itemsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreditsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container LayoutParams and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. The view joins parent below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditsBinding bind(@NonNull View rootView) {
        // id is set before each of the five lookups, so the exception after the block names the
        // first view not found.
        int id = 0;
        missingId: {
            id = R.id.credits_back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.credits_icons_list;
            RecyclerView iconsList = ViewBindings.findChildViewById(rootView, id);
            if (iconsList == null) {
                break missingId;
            }
            id = R.id.credits_icons_title;
            TextView iconsTitle = ViewBindings.findChildViewById(rootView, id);
            if (iconsTitle == null) {
                break missingId;
            }
            id = R.id.credits_items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.credits_items_title;
            TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemsTitle == null) {
                break missingId;
            }
            // The root is cast unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new CreditsBinding((ConstraintLayout) rootView, backArrow, iconsList, iconsTitle, itemsList, itemsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without credits_items_list is reported by that name, even if
        // credits_items_title is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
