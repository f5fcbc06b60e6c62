/*
 * Runs injection once per activity when its context becomes available. The injected flag blocks
 * repeat dispatches, and the activity's generated component, cast to InjectionListener, performs
 * the injection.
 */
package app.container.callbacks;

import com.britetec.presentation.view.activities.ContainerActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final InjectableContainerActivity host;

    public ActivityInjectionCallback(InjectableContainerActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableContainerActivity host = this.host;
        // The flag is set before injecting, so a later dispatch is skipped even if this one
        // throws.
        if (!host.injected) {
            host.injected = true;
            InjectionListener listener = (InjectionListener) host.generatedComponent();
            // The host has to be a ContainerActivity; the cast fails otherwise.
            ContainerActivity activity = (ContainerActivity) host;
            listener.onInjected();
        }
    }
}
