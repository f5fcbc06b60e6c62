package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class LessonLockedToggleLambda extends mj.l_2 implements lj.l_2 {
    public final CourseDetailsFragment fragment;

    public LessonLockedToggleLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = ((Boolean) obj).booleanValue();
        this.fragment.hideLoadingDialog();
        this.fragment.getContainerActivity().notifyResult(result);
        return zi.n_2.a;
    }
}
