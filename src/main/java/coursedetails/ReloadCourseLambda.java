/*
 * Callback that only hides the fragment's loading dialog when invoked; it does not reload anything
 * or change any view model state.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class ReloadCourseLambda extends Lambda implements Function0 {
    public final CourseDetailsFragment fragment;

    public ReloadCourseLambda(CourseDetailsFragment courseDetailsFragment) {
        super(0);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.hideLoadingDialog();
        return Unit.INSTANCE;
    }
}
