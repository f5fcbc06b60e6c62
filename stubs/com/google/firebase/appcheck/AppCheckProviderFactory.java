// Stand-in for com.google.firebase.appcheck.AppCheckProviderFactory (Firebase App Check, which no registry serves):
// the type of the factory that FirebaseAppCheck installs; the app calls none of its members.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
