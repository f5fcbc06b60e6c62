/*
 * Bodiless abstract type that bundles Hilt's activity component with InjectionListener and the
 * entry points for default ViewModel factories and fragment component builders, so a single
 * implementation must supply all of them.
 */
package app.di;

import app.container.callbacks.InjectionListener;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements ActivityComponent, InjectionListener, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
