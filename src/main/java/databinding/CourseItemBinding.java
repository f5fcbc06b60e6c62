/*
 * Binds one course entry: a ConstraintLayout holding background and badge images, two overlays, a
 * completion text component, a gem icon and count, a header, a star completion component and a
 * title. inflate builds R.layout.item_course, and bind looks up the ten children by id in
 * alphabetical order of their ids, stopping at the first one missing. The constructor keeps each
 * view under its id-derived name and again under shorter names. badge and starsCompletion each get
 * two aliases, so courseBadge, badge and badgeView are one ImageView.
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
import com.britetec.presentation.view.components.MixedTextViewComponent;
import com.britetec.presentation.view.components.StarCompletionComponent;

// ViewBinding of res/layout/item_course.xml (fields = camelCase of the view ids).
public final class CourseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView courseBackground;

    @NonNull
    public final ImageView courseBadge;

    @NonNull
    public final View courseBrokenOverlay;

    @NonNull
    public final MixedTextViewComponent courseCompletionMixedTextview;

    @NonNull
    public final ImageView courseGemIcon;

    @NonNull
    public final TextView courseGemQuantity;

    @NonNull
    public final TextView courseHeader;

    @NonNull
    public final View courseOverlay;

    @NonNull
    public final StarCompletionComponent courseStarsCompletion;

    @NonNull
    public final TextView courseTitle;

    // The same views under the names the screen's callers use
    public final ImageView background;

    public final ImageView badge;

    /**
     * A second name for courseBadge, next to badge; both read the same ImageView.
     */
    public final ImageView badgeView;

    public final View brokenOverlay;

    /**
     * completionText is the MixedTextViewComponent from course_completion_mixed_textview, not a
     * plain TextView.
     */
    public final MixedTextViewComponent completionText;

    public final ImageView gemIcon;

    public final TextView gemQuantity;

    public final TextView header;

    public final View overlay;

    public final StarCompletionComponent starCompletion;

    /**
     * A second alias of courseStarsCompletion, next to starCompletion; both read one component.
     */
    public final StarCompletionComponent starsCompletion;

    public final TextView title;

    /**
     * Takes the ten views already found, in the same order bind finds them. A caller building the
     * binding by hand must pass them in that order, since several parameters share a type.
     */
    public CourseItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView courseBackground, @NonNull ImageView courseBadge, @NonNull View courseBrokenOverlay, @NonNull MixedTextViewComponent courseCompletionMixedTextview, @NonNull ImageView courseGemIcon, @NonNull TextView courseGemQuantity, @NonNull TextView courseHeader, @NonNull View courseOverlay, @NonNull StarCompletionComponent courseStarsCompletion, @NonNull TextView courseTitle) {
        this.root = root;
        this.courseBackground = courseBackground;
        this.courseBadge = courseBadge;
        this.courseBrokenOverlay = courseBrokenOverlay;
        this.courseCompletionMixedTextview = courseCompletionMixedTextview;
        this.courseGemIcon = courseGemIcon;
        this.courseGemQuantity = courseGemQuantity;
        this.courseHeader = courseHeader;
        this.courseOverlay = courseOverlay;
        this.courseStarsCompletion = courseStarsCompletion;
        this.courseTitle = courseTitle;
        // The aliases are copied from the fields just set, so they must follow those assignments.
        // Reading a blank final field before it is assigned is rejected by the compiler.
        this.background = this.courseBackground;
        this.badge = this.courseBadge;
        this.badgeView = this.courseBadge;
        this.brokenOverlay = this.courseBrokenOverlay;
        this.completionText = this.courseCompletionMixedTextview;
        this.gemIcon = this.courseGemIcon;
        this.gemQuantity = this.courseGemQuantity;
        this.header = this.courseHeader;
        this.overlay = this.courseOverlay;
        this.starCompletion = this.courseStarsCompletion;
        this.starsCompletion = this.courseStarsCompletion;
        this.title = this.courseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the binding of an unattached view, for example for a
        // list item that is attached later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams without attaching. The view is added below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseItemBinding bind(@NonNull View rootView) {
        // Each lookup below sets id first. The block ends in a return, so only a break reaches the
        // code after it, and then id names the missing view.
        int id;
        missingId: {
            id = R.id.course_background;
            ImageView courseBackground = ViewBindings.findChildViewById(rootView, id);
            if (courseBackground == null) {
                break missingId;
            }
            id = R.id.course_badge;
            ImageView courseBadge = ViewBindings.findChildViewById(rootView, id);
            if (courseBadge == null) {
                break missingId;
            }
            id = R.id.course_broken_overlay;
            View courseBrokenOverlay = ViewBindings.findChildViewById(rootView, id);
            if (courseBrokenOverlay == null) {
                break missingId;
            }
            id = R.id.course_completion_mixed_textview;
            MixedTextViewComponent courseCompletionMixedTextview = ViewBindings.findChildViewById(rootView, id);
            if (courseCompletionMixedTextview == null) {
                break missingId;
            }
            id = R.id.course_gem_icon;
            ImageView courseGemIcon = ViewBindings.findChildViewById(rootView, id);
            if (courseGemIcon == null) {
                break missingId;
            }
            id = R.id.course_gem_quantity;
            TextView courseGemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (courseGemQuantity == null) {
                break missingId;
            }
            id = R.id.course_header;
            TextView courseHeader = ViewBindings.findChildViewById(rootView, id);
            if (courseHeader == null) {
                break missingId;
            }
            id = R.id.course_overlay;
            View courseOverlay = ViewBindings.findChildViewById(rootView, id);
            if (courseOverlay == null) {
                break missingId;
            }
            id = R.id.course_stars_completion;
            StarCompletionComponent courseStarsCompletion = ViewBindings.findChildViewById(rootView, id);
            if (courseStarsCompletion == null) {
                break missingId;
            }
            id = R.id.course_title;
            TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseTitle == null) {
                break missingId;
            }
            // Reached only when all ten views were found. The root is cast unchecked to
            // ConstraintLayout.
            return new CourseItemBinding((ConstraintLayout) rootView, courseBackground, courseBadge, courseBrokenOverlay, courseCompletionMixedTextview, courseGemIcon, courseGemQuantity, courseHeader, courseOverlay, courseStarsCompletion, courseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, an item layout without a course_gem_quantity view is reported by that entry
        // name, and the later lookups are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
