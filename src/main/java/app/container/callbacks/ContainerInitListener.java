/*
 * When a task completes, whatever its outcome, starts the container's start-up work. It chains a
 * remote config fetch to ContainerSetupListener, launches LaunchAppAction on the IO dispatcher in
 * the view model's scope, and records whether remote config is ready.
 */
package app.container.callbacks;

import android.content.res.AssetManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.viewmodel.containeractivity.ContainerActivityViewModel;

import app.containeractivity.coroutines.LaunchAppAction;
import app.containeractivity.coroutines.MediaErrorListener;
import app.ui.animation.ActionCollector;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContainerInitListener implements OnCompleteListener {
    public final ContainerActivity activity;

    public ContainerInitListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task it) {
        // The fetch runs asynchronously, and ContainerSetupListener fires when it finishes,
        // whether it succeeds or fails.
        activity.getViewModel().remoteConfigService.fetch().addOnCompleteListener(new ContainerSetupListener(activity));

        ContainerActivityViewModel model = activity.getViewModel();
        AssetManager assets = activity.getAssets();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO().plus(new ActionCollector(new MediaErrorListener(model))), CoroutineStart.DEFAULT, new LaunchAppAction(model, assets));

        // This is read right after the fetch starts, so it gives readiness at this moment, not the
        // outcome of the fetch begun above.
        activity.remoteConfigValue = activity.getViewModel().remoteConfigService.isRemoteConfigReady();
    }
}
