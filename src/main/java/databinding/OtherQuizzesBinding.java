/*
 * Binds a screen made of a ConstraintLayout root that holds a back-arrow image and a RecyclerView.
 * Each child is reachable through two fields, its id-derived name and a shorter alias, both set in
 * the constructor to the same object. inflate inflates without attaching, optionally adds the root
 * to parent, and then calls bind. bind checks both ids, casts the root, and throws a
 * NullPointerException naming a missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/fragment_other_quizzes.xml (fields = camelCase of the view ids).
public final class OtherQuizzesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView otherQuizzesBackArrow;

    @NonNull
    public final RecyclerView otherQuizzesRv;

    // The same views under the names the screen's callers use
    public final ImageView backArrow;

    /**
     * Both aliases are final and assigned from the id-named fields, so either name reaches the
     * same view for the binding's whole lifetime.
     */
    public final RecyclerView recyclerView;

    public OtherQuizzesBinding(@NonNull ConstraintLayout root, @NonNull ImageView otherQuizzesBackArrow, @NonNull RecyclerView otherQuizzesRv) {
        this.root = root;
        this.otherQuizzesBackArrow = otherQuizzesBackArrow;
        this.otherQuizzesRv = otherQuizzesRv;
        this.backArrow = this.otherQuizzesBackArrow;
        this.recyclerView = this.otherQuizzesRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtherQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherQuizzesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets parent supply the layout params without
        // adding the view; addView then attaches only when asked.
        View root = inflater.inflate(R.layout.fragment_other_quizzes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherQuizzesBinding bind(@NonNull View rootView) {
        // id has no initial value; every path to the code after the block assigns it first, which
        // satisfies Java's definite-assignment rule.
        int id;
        missingId: {
            id = R.id.other_quizzes_back_arrow;
            ImageView otherQuizzesBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (otherQuizzesBackArrow == null) {
                break missingId;
            }
            id = R.id.other_quizzes_rv;
            RecyclerView otherQuizzesRv = ViewBindings.findChildViewById(rootView, id);
            if (otherQuizzesRv == null) {
                break missingId;
            }
            // The cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new OtherQuizzesBinding((ConstraintLayout) rootView, otherQuizzesBackArrow, otherQuizzesRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
