/*
 * Wraps a layout with no child views of interest, keeping only its ConstraintLayout root, which
 * inflate creates and bind casts.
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

// ViewBinding of res/layout/item_promotion.xml (fields = camelCase of the view ids). The promotion zone separator of the division board.
public final class ItemPromotionBinding implements ViewBinding {
    /**
     * Private, so the view is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public ItemPromotionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        // No child is looked up, so this bind never throws the missing-view error; a root of
        // another type fails with a ClassCastException instead.
        return new ItemPromotionBinding((ConstraintLayout) rootView);
    }
}
