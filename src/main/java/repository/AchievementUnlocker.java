package repository;

import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzby;
import com.google.android.gms.internal.games_v2.zzcl;
import com.britetec.data.entity.room.AchievementRoomEntity;

import app.dao.AchievementDao;
import app.repository2.DialogLauncher;

public final class AchievementUnlocker implements DialogLauncher {
    public final AchievementDao achievementRepository;
    public zzcl achievementsClient;

    public AchievementUnlocker(AchievementDao achievementRepository) {
        this.achievementRepository = achievementRepository;
    }

    @Override
    public final zi.n_2 unlock(String achievementId, androidx.fragment.app.u_2 activity) {
        AchievementDao achievementDao = this.achievementRepository;
        if (achievementDao.findAchievementById(achievementId) == null) {
            achievementDao.insertAchievement(new AchievementRoomEntity(0L, achievementId, true, 1, null));
            if (this.achievementsClient == null) {
                zzby.zzb();
                this.achievementsClient = new zzcl(zzay.zza(zzby.zza()));
            }
            zzcl client = this.achievementsClient;
            client.unlock(achievementId);
        }
        return zi.n_2.a;
    }
}
