/*
 * Wraps one credits list entry, giving typed access to a separator, a chevron image and a title
 * text. The ConstraintLayout root is exposed twice, as root and as container, both set from the
 * single view bind receives. inflate creates the view and passes it to bind, which fails with the
 * name of the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/item_credits_item.xml
public final class ItemCreditsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView title;

    /**
     * Points at the same ConstraintLayout as root: bind passes rootView for both, and no separate
     * container id is looked up, so changes made through either name hit one view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Parameter order is separator, chevron, title, container, root; swapping the last two changes
     * nothing only because bind passes the same view for both.
     */
    public ItemCreditsItemBinding(@NonNull View separator, @NonNull ImageView chevron, @NonNull TextView title, @NonNull ConstraintLayout container, @NonNull ConstraintLayout root) {
        this.root = root;
        this.separator = separator;
        this.chevron = chevron;
        this.title = title;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the view is added to it by hand
        // below.
        View root = inflater.inflate(R.layout.item_credits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditsItemBinding bind(@NonNull View rootView) {
        // The 0 start value is replaced before the first break can run, so the error message
        // always names a real looked-up id.
        int id = 0;
        missingId: {
            id = R.id.credits_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.credits_chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            // Lookups run separator, chevron, title; the first null stops the rest, so a missing
            // chevron reports credits_chevron even if the title is also absent.
            if (chevron == null) {
                break missingId;
            }
            id = R.id.credits_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // rootView is cast twice to fill both root and container; a non-ConstraintLayout root
            // throws a ClassCastException here.
            return new ItemCreditsItemBinding(separator, chevron, title, (ConstraintLayout) rootView, (ConstraintLayout) rootView);
        }
        // Only a failed lookup gets here; the id then still holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
