// Stand-in for com.google.android.gms.games.GamesSignInClient (play-services-games-v2, which no registry serves).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface GamesSignInClient {
    Task<AuthenticationResult> isAuthenticated();

    Task<AuthenticationResult> signIn();
}
