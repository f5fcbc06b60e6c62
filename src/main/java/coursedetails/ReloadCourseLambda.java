package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class ReloadCourseLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;

    public ReloadCourseLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object a() {
        this.fragment.hideLoadingDialog();
        return zi.n_2.a;
    }
}
