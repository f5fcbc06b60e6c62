// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (Firebase App Check, which no registry serves): the
// App Check instance of the default app. It records the provider factory installed; no attestation token is asked
// for, as nothing here checks one.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private AppCheckProviderFactory providerFactory;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    /** The stand-in's record: the factory installed last, or null. */
    public AppCheckProviderFactory getInstalledProviderFactory() {
        return providerFactory;
    }
}
