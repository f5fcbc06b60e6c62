/*
 * Energy-refill action for the course details screen. It calls bindLessons with the state's
 * mandatory flag and the ENERGY source, and passes EnergyRefillAfterLambda, which reports the
 * watched video to the view model.
 */
package coursedetails;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import coursedetailsmodel.NoEnergyState;
import coursedetailsmodel.ViewState;

public final class EnergyRefillAfterDialogLambda extends mj.l_2 implements lj.a_2 {
    public final CourseDetailsFragment fragment;
    public final ViewState state;

    public EnergyRefillAfterDialogLambda(CourseDetailsFragment courseDetailsFragment, ViewState viewState) {
        super(0);
        this.fragment = courseDetailsFragment;
        this.state = viewState;
    }

    @Override
    public final Object a() {
        // The state must be a NoEnergyState from coursedetailsmodel, or this cast throws
        // ClassCastException.
        CourseDetailsFragment.bindLessons(this.fragment, ((NoEnergyState) this.state).mandatory, ContainerActivity.ContainerSource.ENERGY, new EnergyRefillAfterLambda(this.fragment, this.state));
        return zi.n_2.a;
    }
}
