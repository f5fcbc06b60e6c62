/*
 * Maps an achievement entity onto the achievement table's insert statement; Room's insertion
 * adapter takes the SQL from createQuery and fills its three placeholders through bind.
 */
package app.dao;

import com.britetec.data.entity.room.AchievementRoomEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AchievementInsert extends EntityInsertionAdapter {
@Override
protected final void bind(final SupportSQLiteStatement statement, final Object o) {
AchievementRoomEntity entity = (AchievementRoomEntity) o;
statement.bindLong(1, entity.getAchievementUid());
if (entity.getId() == null) {
statement.bindNull(2);
} else {
statement.bindString(2, entity.getId());
}
// The boolean is stored as the integer 1 or 0.
statement.bindLong(3, entity.getUnlock() ? 1L : 0L);
}

@Override
protected final String createQuery() {
        // nullif stores a uid of 0 as NULL, and OR ABORT makes a constraint clash fail the
        // statement.
        return "INSERT OR ABORT INTO `achievement_room_entity` (`achievementUid`,`id`,`unlock`) VALUES (nullif(?, 0),?,?)";
      }

public AchievementInsert(RoomDatabase db) {
super(db);
}
}
