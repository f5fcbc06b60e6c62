/*
 * Reports a watched video to the course details view model, using the course id, lesson id and
 * lesson position held in the captured state.
 */
package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import coursedetailsmodel.NoEnergyState;
import coursedetailsmodel.ViewState;

public final class EnergyRefillAfterLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;
    public final ViewState state;

    public EnergyRefillAfterLambda(CourseDetailsFragment courseDetailsFragment, ViewState viewState) {
        super(0);
        this.fragment = courseDetailsFragment;
        this.state = viewState;
    }

    @Override
    public final Object a() {
        // Each field read casts the state to coursedetailsmodel's NoEnergyState, so any other
        // ViewState throws ClassCastException.
        this.fragment.getViewModel().videoWatched(((NoEnergyState) this.state).courseId, ((NoEnergyState) this.state).lessonId, ((NoEnergyState) this.state).lessonPosition);
        return zi.n_2.a;
    }
}
