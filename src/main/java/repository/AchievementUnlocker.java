/*
 * Records an achievement in the local database and unlocks it on Play Games only the first time
 * its id is seen. The local row is what stops repeat unlock calls. The Play Games client is built
 * lazily from the first activity passed in and reused after that.
 */
package repository;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;
import com.britetec.data.entity.room.AchievementRoomEntity;

import app.dao.AchievementDao;
import app.repository2.DialogLauncher;

public final class AchievementUnlocker implements DialogLauncher {
    public final AchievementDao achievementRepository;
    public AchievementsClient achievementsClient;

    public AchievementUnlocker(AchievementDao achievementRepository) {
        this.achievementRepository = achievementRepository;
    }

    @Override
    public final synchronized void unlock(String achievementId, androidx.fragment.app.FragmentActivity activity) {
        AchievementDao achievementDao = this.achievementRepository;
        // Because the method is synchronized on this instance, this lookup and the insert below
        // cannot interleave with another call on the same unlocker.
        if (achievementDao.findAchievementById(achievementId) == null) {
            achievementDao.insertAchievement(new AchievementRoomEntity(0L, achievementId, true));
            if (this.achievementsClient == null) {
                this.achievementsClient = PlayGames.getAchievementsClient(activity);
            }
            AchievementsClient client = this.achievementsClient;
            client.unlock(achievementId);
        }
    }
}
