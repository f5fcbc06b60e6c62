/*
 * Binds the badge header of the course details screen: a ConstraintLayout root with a header view,
 * a team header text and a team layout. inflate builds R.layout.course_details_badge_header and
 * passes the root to bind. bind looks the three children up by id in that order and throws on the
 * first one absent. getRoot returns the root bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;

// ViewBinding of res/layout/course_details_badge_header.xml (fields = camelCase of the view ids).
public final class CourseDetailsBadgeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View headerView;

    @NonNull
    public final TextView teamHeader;

    @NonNull
    public final View teamLayout;

    public CourseDetailsBadgeHeaderBinding(@NonNull ConstraintLayout root, @NonNull View headerView, @NonNull TextView teamHeader, @NonNull View teamLayout) {
        this.root = root;
        this.headerView = headerView;
        this.teamHeader = teamHeader;
        this.teamLayout = teamLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseDetailsBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailsBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams without attaching; addView below runs only when asked, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.course_details_badge_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDetailsBadgeHeaderBinding bind(@NonNull View rootView) {
        // id needs no initial value. Every break out of the block comes right after an assignment,
        // and the block otherwise ends in return, so id is definitely assigned where the exception
        // reads it.
        int id;
        missingId: {
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.team_header;
            TextView teamHeader = ViewBindings.findChildViewById(rootView, id);
            if (teamHeader == null) {
                break missingId;
            }
            id = R.id.team_layout;
            View teamLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamLayout == null) {
                break missingId;
            }
            // The root is cast unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new CourseDetailsBadgeHeaderBinding((ConstraintLayout) rootView, headerView, teamHeader, teamLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the first absent view. For example, a layout lacking team_layout is
        // reported by that entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
