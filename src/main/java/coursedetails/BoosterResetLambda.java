package coursedetails;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class BoosterResetLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;

    public BoosterResetLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object a() {
        CourseDetailsFragment.bindLessons(this.fragment, false, ContainerActivity.ContainerSource.BOOSTER, new RefreshCourseLambda(this.fragment));
        return zi.n_2.a;
    }
}
