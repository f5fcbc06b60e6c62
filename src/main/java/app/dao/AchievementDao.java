/*
 * Contract for inserting an achievement row and looking one up by id.
 */
package app.dao;

import com.britetec.data.entity.room.AchievementRoomEntity;

public interface AchievementDao {
    long insertAchievement(AchievementRoomEntity achievement);

    AchievementRoomEntity findAchievementById(String id);
}
