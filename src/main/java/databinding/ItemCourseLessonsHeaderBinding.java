/*
 * Wraps the course lessons header item layout: a ConstraintLayout root with a subtitle and a title
 * text. inflate builds the tree, optionally attaches it, and always finishes in bind. bind
 * resolves both texts by id and builds the binding only when both exist; otherwise it throws with
 * the first missing id's resource name.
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

// ViewBinding of res/layout/item_course_lessons_header.xml (fields = camelCase of the view ids).
public final class ItemCourseLessonsHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView lessonsHeaderSubtitle;

    @NonNull
    public final TextView lessonsHeaderTitle;

    public ItemCourseLessonsHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView lessonsHeaderSubtitle, @NonNull TextView lessonsHeaderTitle) {
        this.root = root;
        this.lessonsHeaderSubtitle = lessonsHeaderSubtitle;
        this.lessonsHeaderTitle = lessonsHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCourseLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseLessonsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout params without being attached; the addView below attaches
        // it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_course_lessons_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseLessonsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The subtitle is looked up before the title, so if both are absent the exception names
        // lessons_header_subtitle. id is always assigned before it is read on the error path.
        missingId: {
            id = R.id.lessons_header_subtitle;
            TextView lessonsHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lessonsHeaderSubtitle == null) {
                break missingId;
            }
            id = R.id.lessons_header_title;
            TextView lessonsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (lessonsHeaderTitle == null) {
                break missingId;
            }
            // The subtitle comes before the title here, matching the constructor's parameter
            // order. Both are TextViews, so swapping them would still compile but put each text in
            // the other view. The cast requires a ConstraintLayout as the tree's top view.
            return new ItemCourseLessonsHeaderBinding((ConstraintLayout) rootView, lessonsHeaderSubtitle, lessonsHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
