/*
 * Base Application that owns the app's dependency-injection component and injects it once at
 * startup. ApplicationComponentManager builds the component lazily through the supplier, which
 * gives the builder an ApplicationContextModule wrapping this Application. generatedComponent()
 * and onCreate() both read that same manager, so they get the same component. Subclasses must be
 * QuizzFlagsApplication, or the cast in onCreate throws ClassCastException.
 */
package app.di;

import android.app.Application;

import com.britetec.flags.QuizzFlagsApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {
    public boolean created = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerApplicationComponent.builder()
            .applicationContextModule(new ApplicationContextModule(ApplicationBase.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag makes any repeated onCreate call skip injection, while super.onCreate still runs
    // after injection either way.
    if (!created) {
      created = true;
      ApplicationComponent component = (ApplicationComponent) componentManager.generatedComponent();

      // Inject into the concrete Application (QuizzFlagsApplication)
      QuizzFlagsApplication application = (QuizzFlagsApplication) this;
      component.inject();
    }
    super.onCreate();
  }
}
