/*
 * Builds the application's singleton component through a builder that needs an application context
 * module. build creates the service, API and data modules itself, so the caller supplies only the
 * context module.
 */
package app.di;

import apimodule.ApiModule;
import app.modules.ServiceModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import datamodule.DataModule;

/** Builds the application's singleton component (Hilt's DaggerQuizzFlagsApplication_HiltComponents_SingletonC). */
public final class DaggerApplicationComponent {

  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseService build() {
      // Throws if the context module was never set; the setter already rejects null, so a skipped
      // setter call is the only way to reach this failure.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule, new ServiceModule(), new ApiModule(), new DataModule());
    }
  }
}
