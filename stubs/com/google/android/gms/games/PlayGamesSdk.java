// Stand-in for com.google.android.gms.games.PlayGamesSdk (play-services-games-v2, which no registry serves): the
// start-up call, which only notes that the SDK is initialized.
package com.google.android.gms.games;

import android.content.Context;
import android.util.Log;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
        Log.i("PlayGames", "Play Games SDK initialized for " + context.getPackageName());
    }
}
