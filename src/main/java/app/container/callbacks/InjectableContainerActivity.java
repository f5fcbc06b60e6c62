/*
 * Base activity that ties Hilt injection to its lifecycle. The constructor registers
 * ActivityInjectionCallback, which injects through a lazily built component, and the default view
 * model factory is wrapped so Hilt can supply view models.
 */
package app.container.callbacks;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.base.BaseDialogHostFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableContainerActivity extends BaseDialogHostFragment implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * ActivityInjectionCallback sets this so that injection runs only once.
     */
    public boolean injected = false;

    public InjectableContainerActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the lock stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }
}
