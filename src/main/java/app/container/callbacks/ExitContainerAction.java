package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import core.Unit;
import functions.Function0;
import functionsupport.FunctionLambda;

public final class ExitContainerAction extends FunctionLambda implements Function0<Unit> {
    public final ContainerActivity activity;

    public ExitContainerAction(ContainerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
