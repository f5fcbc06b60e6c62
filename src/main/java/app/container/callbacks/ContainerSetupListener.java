/*
 * Once the remote config fetch completes, launches ContainerCoroutine on the IO dispatcher in the
 * view model's scope, with a ContainerErrorHandler wrapped in an ActionCollector added to the
 * coroutine context.
 */
package app.container.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import app.containeractivity.coroutines.ContainerCoroutine;
import app.containeractivity.coroutines.ContainerErrorHandler;
import app.ui.animation.ActionCollector;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContainerSetupListener implements OnCompleteListener {
    public final ContainerActivity activity;

    public ContainerSetupListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task it) {
        ContainerActivityViewModel model = activity.getViewModel();
        // The task's result is not inspected, so the coroutine also starts after a failed fetch;
        // viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO().plus(new ActionCollector(new ContainerErrorHandler(model))), CoroutineStart.DEFAULT, new ContainerCoroutine(model));
    }
}
