package app.container.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import app.containeractivity.coroutines.ContainerCoroutine;
import app.containeractivity.coroutines.ContainerErrorHandler;
import app.ui.animation.ActionCollector;
import continuations.RxUtils;
import coroutines.AppDispatchers;
import launching.CoroutineLauncher;
import scopes.ContextUtils;

public final class ContainerSetupListener implements OnCompleteListener {
    public final ContainerActivity activity;

    public ContainerSetupListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task it) {
        ContainerActivityViewModel model = activity.getViewModel();
        CoroutineLauncher.launch(ContextUtils.viewModelScope(model), RxUtils.Defaults.wrap(AppDispatchers.io, new ActionCollector(new ContainerErrorHandler(model))), new ContainerCoroutine(model, null), 2);
    }
}
