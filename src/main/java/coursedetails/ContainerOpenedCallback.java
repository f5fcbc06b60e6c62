/*
 * Wraps ReloadCourseLambda as a no-argument Kotlin function. The constructor builds the delegate
 * over the fragment, and each invoke calls it once and returns Unit.
 */
package coursedetails;

import com.britetec.presentation.view.coursedetails.CourseDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The rewarded video's "closed" callback under the name CourseDetailsFragment uses: ReloadCourseLambda. */
public final class ContainerOpenedCallback extends Lambda<Unit> implements Function0<Unit> {
    private final ReloadCourseLambda delegate;

    public ContainerOpenedCallback(CourseDetailsFragment fragment) {
        super(0);
        this.delegate = new ReloadCourseLambda(fragment);
    }

    @Override
    public Unit invoke() {
        delegate.invoke();
        return Unit.INSTANCE;
    }
}
