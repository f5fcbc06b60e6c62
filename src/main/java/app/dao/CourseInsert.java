/*
 * Maps a course entity onto the course table's six-column insert statement. bind fills
 * placeholders 1 to 6 in the same order as the column list in createQuery, so the two must change
 * together.
 */
package app.dao;

import com.britetec.data.entity.room.CourseRoomEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseInsert extends EntityInsertionAdapter {
@Override
protected final void bind(final SupportSQLiteStatement statement, final Object o) {
CourseRoomEntity entity = (CourseRoomEntity) o;
statement.bindLong(1, entity.getCourseUid());
statement.bindLong(2, entity.getCourseId());
statement.bindLong(3, entity.getPrice());
statement.bindLong(4, entity.getImageId());
statement.bindLong(5, entity.getMaxStars());
statement.bindLong(6, entity.getIconId());
}

@Override
protected final String createQuery() {
        // nullif stores a courseUid of 0 as NULL; OR ABORT makes a constraint clash fail the
        // insert instead of replacing a row.
        return "INSERT OR ABORT INTO `course` (`courseUid`,`courseId`,`price`,`imageId`,`maxStars`,`iconId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

public CourseInsert(RoomDatabase db) {
super(db);
}
}
