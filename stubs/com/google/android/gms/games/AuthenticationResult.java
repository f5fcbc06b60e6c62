// Stand-in for com.google.android.gms.games.AuthenticationResult (play-services-games-v2, which no registry
// serves): whether the player is signed in to Play Games.
package com.google.android.gms.games;

public class AuthenticationResult {
    private final boolean authenticated;

    AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
