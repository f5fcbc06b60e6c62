/*
 * Callback that resets the booster on the course details view model; BoosterResetLambda passes it
 * to bindLessons after the user confirms the reset.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class RefreshCourseLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;

    public RefreshCourseLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().resetBooster();
        return Unit.INSTANCE;
    }
}
