// Stand-in for com.google.android.gms.games.PlayGames (play-services-games-v2, which no registry serves), a plain
// sign-in service kept by the process: the player is signed out until signIn(), and the achievement unlocks are
// recorded (getRecordedUnlocks() is the stand-in's own accessor, for tests). The achievements screen needs a
// signed-in player. Every Task it returns is already complete.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class PlayGames {
    private static boolean signedIn;
    private static final List<String> unlocks = new ArrayList<>();

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient() {
            @Override
            public Task<AuthenticationResult> isAuthenticated() {
                synchronized (PlayGames.class) {
                    return Tasks.forResult(new AuthenticationResult(signedIn));
                }
            }

            @Override
            public Task<AuthenticationResult> signIn() {
                synchronized (PlayGames.class) {
                    signedIn = true;
                    return Tasks.forResult(new AuthenticationResult(true));
                }
            }
        };
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient() {
            @Override
            public void unlock(String id) {
                synchronized (PlayGames.class) {
                    unlocks.add(id);
                }
                Log.i("PlayGames", "Achievement unlocked: " + id);
            }

            @Override
            public Task<Intent> getAchievementsIntent() {
                synchronized (PlayGames.class) {
                    return signedIn ? Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"))
                            : Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
                }
            }
        };
    }

    /** The stand-in's record of the achievement ids unlocked so far, in order (for tests; not a Play Games API). */
    public static synchronized List<String> getRecordedUnlocks() {
        return new ArrayList<>(unlocks);
    }
}
