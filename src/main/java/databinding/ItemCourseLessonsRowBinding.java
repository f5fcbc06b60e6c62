/*
 * Holds typed references to the three LessonComponent children of one course lessons row, next to
 * its ConstraintLayout root. A caller either inflates the layout through inflate, which always
 * ends in bind, or hands an already inflated view straight to bind. bind looks each child up by id
 * and builds the holder only when all three are found, so an instance that bind returns carries no
 * null view.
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
import com.britetec.presentation.view.components.LessonComponent;

// ViewBinding of res/layout/item_course_lessons_row.xml (fields = camelCase of the view ids).
public final class ItemCourseLessonsRowBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to ConstraintLayout; getRoot returns exactly
     * this reference.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LessonComponent lessonsRow1;

    @NonNull
    public final LessonComponent lessonsRow2;

    @NonNull
    public final LessonComponent lessonsRow3;

    public ItemCourseLessonsRowBinding(@NonNull ConstraintLayout root, @NonNull LessonComponent lessonsRow1, @NonNull LessonComponent lessonsRow2, @NonNull LessonComponent lessonsRow3) {
        this.root = root;
        this.lessonsRow1 = lessonsRow1;
        this.lessonsRow2 = lessonsRow2;
        this.lessonsRow3 = lessonsRow3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCourseLessonsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the row gets no layout params from a container until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseLessonsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root's layout params can be computed,
        // while adding is left to the lines below; a true attachToParent therefore needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_course_lessons_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseLessonsRowBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so when a lookup fails and the block is
        // left, the exception names that very view.
        int id;
        missingId: {
            id = R.id.lessons_row_1;
            LessonComponent lessonsRow1 = ViewBindings.findChildViewById(rootView, id);
            // The first missing view ends the search: if lessons_row_2 is absent, lessons_row_3 is
            // never looked up and the message names lessons_row_2.
            if (lessonsRow1 == null) {
                break missingId;
            }
            id = R.id.lessons_row_2;
            LessonComponent lessonsRow2 = ViewBindings.findChildViewById(rootView, id);
            if (lessonsRow2 == null) {
                break missingId;
            }
            id = R.id.lessons_row_3;
            LessonComponent lessonsRow3 = ViewBindings.findChildViewById(rootView, id);
            if (lessonsRow3 == null) {
                break missingId;
            }
            // The cast runs only after all three lookups succeed, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than with the
            // missing-view message.
            return new ItemCourseLessonsRowBinding((ConstraintLayout) rootView, lessonsRow1, lessonsRow2, lessonsRow3);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
