package app.modules;

/** Hilt module of the service layer; its provisions are inlined in SingletonCImpl. */
public final class ServiceModule {
}
