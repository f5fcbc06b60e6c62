/*
 * Binds the item_other_quizzes layout, whose root ConstraintLayout is exposed both as root and as
 * container. No child lookups happen, so bind never fails for a missing id; it only casts the
 * given view, which must be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/item_other_quizzes.xml (fields = camelCase of the view ids).
public final class OtherQuizzesItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the same object as root, because bind passes rootView for both constructor parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    public OtherQuizzesItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtherQuizzesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherQuizzesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps parent's layout params without adding the view; addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.item_other_quizzes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherQuizzesItemBinding bind(@NonNull View rootView) {
        return new OtherQuizzesItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
