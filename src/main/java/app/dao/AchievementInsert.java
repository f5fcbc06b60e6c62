package app.dao;

import com.britetec.data.entity.room.AchievementRoomEntity;

import app.diagnostics.k_2;
import app.diagnostics.v_2;
import h2.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AchievementInsert extends k_2 {
@Override
public final void d(final f_2 statement, final Object o) {
AchievementRoomEntity entity = (AchievementRoomEntity) o;
statement.G0(1, entity.getAchievementUid());
if (entity.getId() == null) {
statement.u1(2);
} else {
statement.I(2, entity.getId());
}
statement.G0(3, entity.getUnlock() ? 1L : 0L);
}

@Override
public final String b() {
        return "INSERT OR ABORT INTO `achievement_room_entity` (`achievementUid`,`id`,`unlock`) VALUES (nullif(?, 0),?,?)";
      }

public AchievementInsert(v_2 db) {
super(db);
}
}
