/*
 * Reports a watched video to the course details view model from the course id, lesson id and
 * lesson position of a states.NoEnergyState.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import states.NoEnergyState;
import states.ViewState;

public final class EnergyRefillLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;
    public final ViewState state;

    public EnergyRefillLambda(CourseDetailsFragment courseDetailsFragment, ViewState viewState) {
        super(0);
        this.fragment = courseDetailsFragment;
        this.state = viewState;
    }

    @Override
    public final Object invoke() {
        // The three values are read from the state captured at construction, not from any newer
        // state the fragment may hold by now.
        this.fragment.getViewModel().videoWatched(((NoEnergyState) this.state).courseId, ((NoEnergyState) this.state).lessonId, ((NoEnergyState) this.state).lessonPosition);
        return Unit.INSTANCE;
    }
}
