package app.di;

public final class ServiceCBuilder {
  public final SingletonCImpl singletonC;

  public ServiceCBuilder(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }
}
