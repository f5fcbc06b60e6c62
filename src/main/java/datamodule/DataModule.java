package datamodule;

/** Hilt module of the data layer (the database and the HTTP client); its provisions are inlined in SingletonCImpl. */
public final class DataModule {
}
