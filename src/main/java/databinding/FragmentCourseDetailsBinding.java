/*
 * Wraps an inflated fragment_course_details layout and gives typed references to its header image,
 * title, back arrow, badge views, booster, info bubble, lesson list and scroll view. It also wraps
 * a nested badge header binding. inflate builds the tree and passes it to bind. bind checks ten
 * child ids in order, hands the header view to that header binding's own bind, and throws on the
 * first id it cannot find. The constructor stores each view, looks up bottomBar itself, and then
 * fills a set of alias fields that point at the same objects as the primary fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.BoosterComponent;
import com.britetec.presentation.view.components.LessonInfobulleComponent;

// ViewBinding of res/layout/fragment_course_details.xml (fields = camelCase of the view ids).
public final class FragmentCourseDetailsBinding implements ViewBinding {
    /**
     * Public and named root. It is the same object as courseDetailsContainer, because bind passes
     * the cast root for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BoosterComponent courseBooster;

    @NonNull
    public final ImageView courseDetailsArrowBack;

    @NonNull
    public final ImageView courseDetailsBadge;

    @NonNull
    public final AvatarComponent courseDetailsBadgeAvatar;

    /**
     * Not a view but a nested binding built by CourseDetailsBadgeHeaderBinding.bind, which looks
     * up the header's own children.
     */
    @NonNull
    public final CourseDetailsBadgeHeaderBinding courseDetailsBadgeHeader;

    @NonNull
    public final ImageView courseDetailsBadgeTickets;

    /**
     * Filled from the root itself, not from a course_details_container lookup, since bind passes
     * the cast root a second time for this parameter.
     */
    @NonNull
    public final ConstraintLayout courseDetailsContainer;

    @NonNull
    public final ImageView courseDetailsHeaderImage;

    @NonNull
    public final LessonInfobulleComponent courseDetailsInfoBulle;

    @NonNull
    public final RecyclerView courseDetailsRv;

    @NonNull
    public final NestedScrollView courseDetailsScrollview;

    @NonNull
    public final TextView courseDetailsTitle;

    /**
     * Looked up from root in the constructor rather than passed in, so bind does not include it in
     * its checks for missing views.
     */
    @NonNull
    public final View bottomBar;

    // The same views under the names the screen's callers use
    public final RecyclerView lessonsList;

    public final TextView title;

    public final ImageView courseImage;

    public final BoosterComponent courseDetailsBooster;

    /**
     * courseDetailsBooster and progressComponent are both the courseBooster object. A change made
     * through either name shows on the one booster.
     */
    public final BoosterComponent progressComponent;

    public final CourseDetailsBadgeHeaderBinding headerLayout;

    public final ImageView buttonFirst;

    public final AvatarComponent buttonSecond;

    public final ImageView buttonThird;

    /**
     * detailsLayout and detailsView are both the info bubble. buttonFirst, buttonSecond and
     * buttonThird map to the badge, the badge avatar and the badge tickets image.
     */
    public final LessonInfobulleComponent detailsLayout;

    public final LessonInfobulleComponent detailsView;

    public FragmentCourseDetailsBinding(@NonNull ConstraintLayout root, @NonNull BoosterComponent courseBooster, @NonNull ImageView courseDetailsArrowBack, @NonNull ImageView courseDetailsBadge, @NonNull AvatarComponent courseDetailsBadgeAvatar, @NonNull CourseDetailsBadgeHeaderBinding courseDetailsBadgeHeader, @NonNull ImageView courseDetailsBadgeTickets, @NonNull ConstraintLayout courseDetailsContainer, @NonNull ImageView courseDetailsHeaderImage, @NonNull LessonInfobulleComponent courseDetailsInfoBulle, @NonNull RecyclerView courseDetailsRv, @NonNull NestedScrollView courseDetailsScrollview, @NonNull TextView courseDetailsTitle) {
        this.root = root;
        this.courseBooster = courseBooster;
        this.courseDetailsArrowBack = courseDetailsArrowBack;
        this.courseDetailsBadge = courseDetailsBadge;
        this.courseDetailsBadgeAvatar = courseDetailsBadgeAvatar;
        this.courseDetailsBadgeHeader = courseDetailsBadgeHeader;
        this.courseDetailsBadgeTickets = courseDetailsBadgeTickets;
        this.courseDetailsContainer = courseDetailsContainer;
        this.courseDetailsHeaderImage = courseDetailsHeaderImage;
        this.courseDetailsInfoBulle = courseDetailsInfoBulle;
        this.courseDetailsRv = courseDetailsRv;
        this.courseDetailsScrollview = courseDetailsScrollview;
        this.courseDetailsTitle = courseDetailsTitle;
        // The lookup starts from the root parameter, which searches the children of the root view
        // passed to this constructor.
        this.bottomBar = ViewBindings.findChildViewById(root, R.id.bottom_bar);
        // The aliases read the instance fields assigned above. They must stay after those
        // assignments, because reading a blank final through this before it is assigned yields
        // null.
        this.lessonsList = this.courseDetailsRv;
        this.title = this.courseDetailsTitle;
        this.courseImage = this.courseDetailsHeaderImage;
        this.courseDetailsBooster = this.courseBooster;
        this.progressComponent = this.courseBooster;
        this.headerLayout = this.courseDetailsBadgeHeader;
        this.buttonFirst = this.courseDetailsBadge;
        this.buttonSecond = this.courseDetailsBadgeAvatar;
        this.buttonThird = this.courseDetailsBadgeTickets;
        this.detailsLayout = this.courseDetailsInfoBulle;
        this.detailsView = this.courseDetailsInfoBulle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is not annotated here, but it is used the same way as in the sibling bindings: it may
     * be null unless attachToParent is true.
     */
    @NonNull
    public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the ConstraintLayout root, with the
        // parent used only for layout params.
        View root = inflater.inflate(R.layout.fragment_course_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDetailsBinding bind(@NonNull View rootView) {
        // Left uninitialised, which compiles because the first statement of the labelled block
        // assigns it before any read. After a break it holds the failing id.
        int id;
        missingId: {
            id = R.id.course_booster;
            BoosterComponent courseBooster = ViewBindings.findChildViewById(rootView, id);
            if (courseBooster == null) {
                break missingId;
            }
            id = R.id.course_details_arrow_back;
            ImageView courseDetailsArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsArrowBack == null) {
                break missingId;
            }
            id = R.id.course_details_badge;
            ImageView courseDetailsBadge = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsBadge == null) {
                break missingId;
            }
            id = R.id.course_details_badge_avatar;
            AvatarComponent courseDetailsBadgeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsBadgeAvatar == null) {
                break missingId;
            }
            id = R.id.course_details_badge_header;
            // Fetched as a plain View because the header is a separate layout with its own
            // binding. Its presence is checked here before its contents are bound.
            View courseDetailsBadgeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsBadgeHeaderView == null) {
                break missingId;
            }
            // This runs between two checked lookups. If the header's inner bind throws, that
            // exception comes from the nested binding and not from the message below.
            CourseDetailsBadgeHeaderBinding courseDetailsBadgeHeader = CourseDetailsBadgeHeaderBinding.bind(courseDetailsBadgeHeaderView);
            id = R.id.course_details_badge_tickets;
            ImageView courseDetailsBadgeTickets = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsBadgeTickets == null) {
                break missingId;
            }
            id = R.id.course_details_header_image;
            ImageView courseDetailsHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsHeaderImage == null) {
                break missingId;
            }
            id = R.id.course_details_info_bulle;
            LessonInfobulleComponent courseDetailsInfoBulle = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsInfoBulle == null) {
                break missingId;
            }
            id = R.id.course_details_rv;
            RecyclerView courseDetailsRv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsRv == null) {
                break missingId;
            }
            id = R.id.course_details_scrollview;
            NestedScrollView courseDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsScrollview == null) {
                break missingId;
            }
            id = R.id.course_details_title;
            TextView courseDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsTitle == null) {
                break missingId;
            }
            // The root is cast twice, once as root and once as the container argument. A root of
            // another class makes the first cast throw ClassCastException.
            return new FragmentCourseDetailsBinding((ConstraintLayout) rootView, courseBooster, courseDetailsArrowBack, courseDetailsBadge, courseDetailsBadgeAvatar, courseDetailsBadgeHeader, courseDetailsBadgeTickets, (ConstraintLayout) rootView, courseDetailsHeaderImage, courseDetailsInfoBulle, courseDetailsRv, courseDetailsScrollview, courseDetailsTitle);
        }
        // The message carries the package-qualified id name, for example one ending in
        // ":id/course_details_rv" after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
