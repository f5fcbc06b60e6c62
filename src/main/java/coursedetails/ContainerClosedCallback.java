/*
 * Wraps LessonLockedToggleLambda as a one-argument Kotlin function taking a Boolean. The
 * constructor builds the delegate over the fragment, and invoke passes the flag through and
 * returns Unit.
 */
package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The rewarded video's result callback under the name CourseDetailsFragment uses: LessonLockedToggleLambda. */
public final class ContainerClosedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final LessonLockedToggleLambda delegate;

    public ContainerClosedCallback(CourseDetailsFragment fragment) {
        super(1);
        this.delegate = new LessonLockedToggleLambda(fragment);
    }

    @Override
    public Unit invoke(Boolean noFill) {
        delegate.invoke(noFill);
        return Unit.INSTANCE;
    }
}
