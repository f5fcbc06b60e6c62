package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import contextaware.ContextAvailableListener;

public final class ActivityInjectionCallback implements ContextAvailableListener {
    public final InjectableContainerActivity host;

    public ActivityInjectionCallback(InjectableContainerActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable() {
        InjectableContainerActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            InjectionListener listener = (InjectionListener) host.generatedComponent();
            // The host has to be a ContainerActivity; the cast fails otherwise.
            ContainerActivity activity = (ContainerActivity) host;
            listener.onInjected();
        }
    }
}
