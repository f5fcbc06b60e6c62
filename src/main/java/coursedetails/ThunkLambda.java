/*
 * Adapter that runs a wrapped no-argument callback, then returns Unit and drops whatever the
 * callback returned.
 */
package coursedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunkLambda extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public ThunkLambda(Function0<Unit> function) {
        super(0);
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
