// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, which no registry serves): credentials
// from a Google Sign-In id token (the Google Sign-In stand-in issues them).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, idToken != null ? idToken : accessToken);
    }
}
