package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class BoosterResetFallbackLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;

    public BoosterResetFallbackLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object a() {
        this.fragment.getViewModel().resetBooster();
        return zi.n_2.a;
    }
}
