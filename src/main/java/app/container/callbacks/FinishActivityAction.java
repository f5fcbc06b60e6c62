/*
 * Zero-argument Kotlin function that finishes the container activity on each call and returns
 * Unit; its behaviour matches ExitContainerAction.
 */
package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContainerActivity activity;

    public FinishActivityAction(ContainerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
