// Stand-in for com.google.android.gms.games.AchievementsClient (play-services-games-v2, which no registry serves).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface AchievementsClient {
    void unlock(String id);

    Task<Intent> getAchievementsIntent();
}
