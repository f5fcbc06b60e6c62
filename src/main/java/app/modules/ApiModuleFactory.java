/*
 * Static provider of ApiModule's Environment; checkNotNullFromProvides throws if provideApiService
 * returns null.
 */
package app.modules;

import apimodule.ApiModule;
import config.Environment;
import dagger.internal.Preconditions;

/** Factory of ApiModule's build-environment provision. */
public final class ApiModuleFactory {

  private ApiModuleFactory() {
  }

  public static Environment provideApiService(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
