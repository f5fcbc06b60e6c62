package app.container.callbacks;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.base.BaseDialogHostFragment;
import builders.ComponentBuilder;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;
import factories.InjectingViewModelFactory;
import launching.CoroutineLauncher;

public abstract class InjectableContainerActivity extends BaseDialogHostFragment implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableContainerActivity() {
        addContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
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
        HiltViewModelFactories.ActivityEntryPoint entryPoint = (
                (HiltViewModelFactories.EntryPoint) CoroutineLauncher.entryPoint(this, HiltViewModelFactories.EntryPoint.class)
        ).factoryInputs();

        ComponentBuilder builder = entryPoint.componentBuilder;
        Set<String> keys = entryPoint.keys;
        return new InjectingViewModelFactory(keys, factory, builder);
    }
}
