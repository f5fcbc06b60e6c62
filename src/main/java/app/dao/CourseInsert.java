package app.dao;

import com.britetec.data.entity.room.CourseRoomEntity;

import app.diagnostics.k_2;
import app.diagnostics.v_2;
import h2.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseInsert extends k_2 {
@Override
public final void d(final f_2 statement, final Object o) {
CourseRoomEntity entity = (CourseRoomEntity) o;
statement.G0(1, entity.getCourseUid());
statement.G0(2, entity.getCourseId());
statement.G0(3, entity.getPrice());
statement.G0(4, entity.getImageId());
statement.G0(5, entity.getMaxStars());
statement.G0(6, entity.getIconId());
}

@Override
public final String b() {
        return "INSERT OR ABORT INTO `course` (`courseUid`,`courseId`,`price`,`imageId`,`maxStars`,`iconId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

public CourseInsert(v_2 db) {
super(db);
}
}
