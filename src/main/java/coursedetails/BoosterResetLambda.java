/*
 * Action of the confirm button in the booster reset dialog: it calls bindLessons with a false flag
 * and the BOOSTER source, handing over RefreshCourseLambda, which resets the booster on the view
 * model when it is invoked.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class BoosterResetLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;

    public BoosterResetLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        CourseDetailsFragment.bindLessons(this.fragment, false, ContainerActivity.ContainerSource.BOOSTER, new RefreshCourseLambda(this.fragment));
        return Unit.INSTANCE;
    }
}
