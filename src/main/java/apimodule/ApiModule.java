package apimodule;

import config.Environment;

/** Hilt module of the network layer: provides the build environment. */
public final class ApiModule {

  public Environment provideApiService() {
    return Environment.PROD;
  }
}
