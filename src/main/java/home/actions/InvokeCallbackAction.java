package home.actions;

import core.Unit;
import functions.Function0;
import runtime.FunctionLambda;

public final class InvokeCallbackAction extends FunctionLambda implements Function0 {
    public final Function0<Unit> $callback;

    public InvokeCallbackAction(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
