/*
 * Runs the same energy-refill flow on the states package types. bindLessons gets the
 * NoEnergyState's mandatory flag and the ENERGY source, plus EnergyRefillLambda to report the
 * watched video through the view model.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import states.NoEnergyState;
import states.ViewState;

public final class EnergyRefillDialogLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;
    public final ViewState state;

    public EnergyRefillDialogLambda(CourseDetailsFragment courseDetailsFragment, ViewState viewState) {
        super(0);
        this.fragment = courseDetailsFragment;
        this.state = viewState;
    }

    @Override
    public final Object invoke() {
        // A ViewState that is not a states.NoEnergyState fails here with ClassCastException.
        CourseDetailsFragment.bindLessons(this.fragment, ((NoEnergyState) this.state).mandatory, ContainerActivity.ContainerSource.ENERGY, new EnergyRefillLambda(this.fragment, this.state));
        return Unit.INSTANCE;
    }
}
