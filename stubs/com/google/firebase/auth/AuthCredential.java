// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, which no registry serves): what a provider
// gives to sign in or link with: an email and password, a Google id token, or a Facebook access token.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String secret;

    AuthCredential(String provider, String email, String secret) {
        this.provider = provider;
        this.email = email;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }
}
