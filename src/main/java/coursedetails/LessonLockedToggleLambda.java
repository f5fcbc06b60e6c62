/*
 * Receives a Boolean result, closes the fragment's loading dialog, then passes the result on to
 * the container activity.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

public final class LessonLockedToggleLambda extends Lambda implements Function1 {
    public final CourseDetailsFragment fragment;

    public LessonLockedToggleLambda(CourseDetailsFragment courseDetailsFragment) {
        super(1);
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean result = ((Boolean) obj).booleanValue();
        this.fragment.hideLoadingDialog();
        this.fragment.getContainerActivity().notifyResult(result);
        return Unit.INSTANCE;
    }
}
