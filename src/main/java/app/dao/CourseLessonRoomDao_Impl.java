/*
 * Stores and reads courses, lessons and league lessons over a Room database. Three insertion
 * adapters turn entities into insert statements, and each insert runs in its own transaction and
 * returns the new row id. Reads run pooled queries and rebuild entities column by column, with one
 * shared CourseConverters instance turning the stored type integer and text columns back into
 * lesson types, question type lists and integer lists. Course reads that include lessons scan the
 * course rows twice. The first pass collects each courseUid, the relation fetch then loads every
 * lesson whose courseRelationId matches one of those uids, and the second pass builds the results.
 */
package app.dao;

import android.database.Cursor;

import com.britetec.data.entity.room.CourseConverters;
import com.britetec.data.entity.room.CourseRoomEntity;
import com.britetec.data.entity.room.CourseWithLessons;
import com.britetec.data.entity.room.LeagueLessonRoomEntity;
import com.britetec.data.entity.room.LessonRoomEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuestionType;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CourseLessonRoomDao_Impl implements CourseLessonDao {
  /**
   * Shared by every adapter and query in this class.
   */
  public final RoomDatabase __db;

  public final CourseInsert __insertionAdapterOfCourseRoomEntity;

  public final EntityInsertionAdapter<LessonRoomEntity> __insertionAdapterOfLessonRoomEntity;

  public final EntityInsertionAdapter<LeagueLessonRoomEntity> __insertionAdapterOfLeagueLessonRoomEntity;

  /**
   * One converter instance serves both the binding of lesson and league rows and the reading of
   * them, so writes and reads go through the same mapping.
   */
  public final CourseConverters __courseConverters = new CourseConverters();

  public CourseLessonRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseRoomEntity = new CourseInsert(__db);
    // The lesson adapter binds twelve placeholders in the order of the column list in createQuery;
    // reordering one side without the other puts values into the wrong columns.
    this.__insertionAdapterOfLessonRoomEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected final void bind(SupportSQLiteStatement statement, Object o) {
        LessonRoomEntity entity = (LessonRoomEntity) o;
        statement.bindLong(1, entity.getLessonUid());
        statement.bindLong(2, entity.getLessonId());
        statement.bindLong(3, entity.getLine());
        statement.bindLong(4, entity.getImageId());
        // The lesson type is stored as the integer from fromLessonType; getLessonById and the
        // relation fetch turn it back with toLessonType.
        statement.bindLong(5, __courseConverters.fromLessonType(entity.getType()));
        final String _tmp;
        // List fields are stored as text made by the converters; a null text result is bound as
        // SQL NULL instead of being passed to bindString.
        _tmp = __courseConverters.fromQuestionTypes(entity.getQuestions());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __courseConverters.fromQuestionTypes(entity.getInfiniteQuestions());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, entity.getTimer());
        final String _tmp_2;
        _tmp_2 = __courseConverters.fromIntList(entity.getStarPositions());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __courseConverters.fromIntList(entity.getItemIds());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __courseConverters.fromIntList(entity.getEligibleResourceIds());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        // courseRelationId is the value the relation fetch compares with a course's courseUid when
        // it loads that course's lessons.
        statement.bindLong(12, entity.getCourseRelationId());
      }

      @Override
      protected final String createQuery() {
        return "INSERT OR ABORT INTO `lesson` (`lessonUid`,`lessonId`,`line`,`imageId`,`type`,`questions`,`infiniteQuestions`,`timer`,`starPositions`,`itemIds`,`eligibleResourceIds`,`courseRelationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The league lesson adapter binds eight placeholders; unlike the lesson adapter it has no
    // itemIds or courseRelationId column, and it keeps its integer list in the items column.
    this.__insertionAdapterOfLeagueLessonRoomEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected final void bind(SupportSQLiteStatement statement, Object o) {
        LeagueLessonRoomEntity entity = (LeagueLessonRoomEntity) o;
        statement.bindLong(1, entity.getDivisionItemsUid());
        statement.bindLong(2, entity.getRank());
        final String _tmp;
        _tmp = __courseConverters.fromIntList(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __courseConverters.fromQuestionTypes(entity.getQuestions());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __courseConverters.fromQuestionTypes(entity.getInfiniteQuestions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindLong(6, entity.getTimer());
        final String _tmp_3;
        _tmp_3 = __courseConverters.fromIntList(entity.getStarPositions());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __courseConverters.fromIntList(entity.getEligibleResourceIds());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
      }

      @Override
      protected final String createQuery() {
        // As in the other adapters, nullif stores a divisionItemsUid of 0 as NULL, and OR ABORT
        // makes a constraint clash fail the insert.
        return "INSERT OR ABORT INTO `league_lesson_room_entity` (`divisionItemsUid`,`rank`,`items`,`questions`,`infiniteQuestions`,`timer`,`starPositions`,`eligibleResourceIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insertCourse(CourseRoomEntity course) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, endTransaction runs without
    // setTransactionSuccessful and the row is rolled back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCourseRoomEntity.insertAndReturnId(course);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLesson(LessonRoomEntity lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertCourse, so a failed lesson insert leaves no row behind
      // and the exception reaches the caller.
      long _result = __insertionAdapterOfLessonRoomEntity.insertAndReturnId(lesson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLeagueLesson(LeagueLessonRoomEntity lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new league lesson row, under the same commit-or-roll-back
      // pattern as the other inserts.
      long _result = __insertionAdapterOfLeagueLessonRoomEntity.insertAndReturnId(lesson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseWithLessons getCourseWithLessons(int courseId) {
    final String _sql = "SELECT * FROM course WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      // Column positions are resolved by name once, before either pass over the cursor; a missing
      // column throws instead of reading the wrong data.
      final int _cursorIndexOfCourseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMaxStars = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStars");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      // Maps each courseUid to its lesson list. It is filled with empty lists here and with
      // lessons by the relation fetch, and a uid seen twice reuses its existing list.
      final LongSparseArray<ArrayList<LessonRoomEntity>> _collectionLesson = new LongSparseArray<ArrayList<LessonRoomEntity>>();
      // First pass: one empty list per distinct courseUid, e.g. rows with uids 3 and 7 give {3:
      // [], 7: []}.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCourseUid);
        ArrayList<LessonRoomEntity> _tmpLessonsCollection = _collectionLesson.get(_tmpKey, null);
        if (_tmpLessonsCollection == null) {
          _tmpLessonsCollection = new ArrayList<LessonRoomEntity>();
          _collectionLesson.put(_tmpKey, _tmpLessonsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Runs one IN query over all collected uids, e.g. IN (3,7), and appends each lesson to the
      // list under its courseRelationId before any course object is built.
      __fetchRelationshiplessonAscomBritetecDataEntityRoomLessonRoomEntity(_collectionLesson);
      final CourseWithLessons _result;
      // Only the first matching course row is used; with no match the result is null, not a
      // wrapper with an empty course.
      if (_cursor.moveToFirst()) {
        final CourseRoomEntity _tmpCourse;
        final boolean _tmp;
        // The course part is set to null only when all six course columns are NULL in this row;
        // otherwise each column is read into a new entity through its setter.
        _tmp = _cursor.isNull(_cursorIndexOfCourseUid) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfMaxStars) && _cursor.isNull(_cursorIndexOfIconId);
        if (_tmp) {
          _tmpCourse = null;
        } else {
          _tmpCourse = new CourseRoomEntity();
          final long _tmpCourseUid;
          _tmpCourseUid = _cursor.getLong(_cursorIndexOfCourseUid);
          _tmpCourse.setCourseUid(_tmpCourseUid);
          final int _tmpCourseId;
          _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
          _tmpCourse.setCourseId(_tmpCourseId);
          final int _tmpPrice;
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
          _tmpCourse.setPrice(_tmpPrice);
          final int _tmpImageId;
          _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
          _tmpCourse.setImageId(_tmpImageId);
          final int _tmpMaxStars;
          _tmpMaxStars = _cursor.getInt(_cursorIndexOfMaxStars);
          _tmpCourse.setMaxStars(_tmpMaxStars);
          final int _tmpIconId;
          _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
          _tmpCourse.setIconId(_tmpIconId);
        }
        ArrayList<LessonRoomEntity> _tmpLessonsCollection_1 = null;
        // Looks up this row's uid again; a course without lessons still finds the empty list from
        // the first pass, and the fallback covers an absent key, so the lessons list passed on is
        // never null.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCourseUid);
        _tmpLessonsCollection_1 = _collectionLesson.get(_tmpKey_1, null);
        if (_tmpLessonsCollection_1 == null) {
          _tmpLessonsCollection_1 = new ArrayList<LessonRoomEntity>();
        }
        _result = new CourseWithLessons(_tmpCourse, _tmpLessonsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<CourseWithLessons> getAllCourses() {
    // Unlike the single-course read, this one wraps the course query and the lesson fetch in one
    // transaction.
    final String _sql = "SELECT * FROM course";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The course cursor is opened inside the transaction, and the inner finally closes it and
      // releases the statement before the outer finally ends the transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfCourseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUid");
        final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
        final int _cursorIndexOfMaxStars = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStars");
        final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
        // Same uid-to-list map as in getCourseWithLessons, here covering every course row.
        final LongSparseArray<ArrayList<LessonRoomEntity>> _collectionLesson = new LongSparseArray<ArrayList<LessonRoomEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCourseUid);
          ArrayList<LessonRoomEntity> _tmpLessonsCollection = _collectionLesson.get(_tmpKey, null);
          if (_tmpLessonsCollection == null) {
            _tmpLessonsCollection = new ArrayList<LessonRoomEntity>();
            _collectionLesson.put(_tmpKey, _tmpLessonsCollection);
          }
        }
        // The rewind is needed here: the second pass uses moveToNext, which after the first loop
        // would find no more rows and leave the result empty.
        _cursor.moveToPosition(-1);
        __fetchRelationshiplessonAscomBritetecDataEntityRoomLessonRoomEntity(_collectionLesson);
        // Capacity is the row count; the list gets one entry per course row, in cursor order.
        final ArrayList<CourseWithLessons> _result = new ArrayList<CourseWithLessons>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CourseWithLessons _item;
          final CourseRoomEntity _tmpCourse;
          final boolean _tmp;
          _tmp = _cursor.isNull(_cursorIndexOfCourseUid) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfMaxStars) && _cursor.isNull(_cursorIndexOfIconId);
          if (_tmp) {
            _tmpCourse = null;
          } else {
            _tmpCourse = new CourseRoomEntity();
            final long _tmpCourseUid;
            _tmpCourseUid = _cursor.getLong(_cursorIndexOfCourseUid);
            _tmpCourse.setCourseUid(_tmpCourseUid);
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            _tmpCourse.setCourseId(_tmpCourseId);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _tmpCourse.setPrice(_tmpPrice);
            final int _tmpImageId;
            _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
            _tmpCourse.setImageId(_tmpImageId);
            final int _tmpMaxStars;
            _tmpMaxStars = _cursor.getInt(_cursorIndexOfMaxStars);
            _tmpCourse.setMaxStars(_tmpMaxStars);
            final int _tmpIconId;
            _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            _tmpCourse.setIconId(_tmpIconId);
          }
          ArrayList<LessonRoomEntity> _tmpLessonsCollection_1 = null;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCourseUid);
          // Two course rows with the same uid would get the same list object, since the map keeps
          // one list per key.
          _tmpLessonsCollection_1 = _collectionLesson.get(_tmpKey_1, null);
          if (_tmpLessonsCollection_1 == null) {
            _tmpLessonsCollection_1 = new ArrayList<LessonRoomEntity>();
          }
          _item = new CourseWithLessons(_tmpCourse, _tmpLessonsCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; an exception while mapping skips this,
        // and endTransaction then ends the transaction without committing it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<CourseRoomEntity> getOtherCourses(int courseId) {
    // Returns plain course rows without lessons; rows whose courseId is NULL are also left out,
    // since NULL != x is not true in SQL.
    final String _sql = "SELECT * FROM course WHERE courseId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    // No relation fetch here, so one pass over the cursor is enough; each row becomes one entity,
    // and no rows give an empty list rather than null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCourseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfMaxStars = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStars");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final ArrayList<CourseRoomEntity> _result = new ArrayList<CourseRoomEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CourseRoomEntity _item;
        _item = new CourseRoomEntity();
        final long _tmpCourseUid;
        _tmpCourseUid = _cursor.getLong(_cursorIndexOfCourseUid);
        _item.setCourseUid(_tmpCourseUid);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final int _tmpMaxStars;
        _tmpMaxStars = _cursor.getInt(_cursorIndexOfMaxStars);
        _item.setMaxStars(_tmpMaxStars);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LessonRoomEntity getLessonById(int lessonId) {
    // Returns the first lesson whose lessonId matches, or null when none does.
    final String _sql = "SELECT * FROM lesson WHERE lessonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLessonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonUid");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfInfiniteQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "infiniteQuestions");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfStarPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "starPositions");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIds");
      final int _cursorIndexOfResourceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleResourceIds");
      final int _cursorIndexOfCourseRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRelationId");
      final LessonRoomEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLessonUid;
        _tmpLessonUid = _cursor.getLong(_cursorIndexOfLessonUid);
        final int _tmpLessonId;
        _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
        final int _tmpLine;
        _tmpLine = _cursor.getInt(_cursorIndexOfLine);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        final LessonType _tmpType;
        // The stored integer goes back through toLessonType, the reading side of fromLessonType
        // used on insert.
        _tmpType = __courseConverters.toLessonType(_cursor.getInt(_cursorIndexOfType));
        final List<QuestionType> _tmpQuestions;
        final String _tmp;
        // A NULL column becomes a null string before it reaches toQuestionTypes, so the converter
        // decides what a missing list turns into; the other list columns below follow the same
        // pattern.
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuestions);
        }
        _tmpQuestions = __courseConverters.toQuestionTypes(_tmp);
        final List<QuestionType> _tmpInfiniteQuestions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInfiniteQuestions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInfiniteQuestions);
        }
        _tmpInfiniteQuestions = __courseConverters.toQuestionTypes(_tmp_1);
        final int _tmpTimer;
        _tmpTimer = _cursor.getInt(_cursorIndexOfTimer);
        final List<Integer> _tmpStarPositions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStarPositions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStarPositions);
        }
        _tmpStarPositions = __courseConverters.toIntList(_tmp_2);
        final List<Integer> _tmpItemIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItemIds = __courseConverters.toIntList(_tmp_3);
        final List<Integer> _tmpEligibleResourceIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfResourceIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfResourceIds);
        }
        _tmpEligibleResourceIds = __courseConverters.toIntList(_tmp_4);
        final long _tmpCourseRelationId;
        // courseRelationId is read as a long to match the course uid it refers to.
        _tmpCourseRelationId = _cursor.getLong(_cursorIndexOfCourseRelationId);
        _result = new LessonRoomEntity(_tmpLessonUid,_tmpLessonId,_tmpLine,_tmpImageId,_tmpType,_tmpQuestions,_tmpInfiniteQuestions,_tmpTimer,_tmpStarPositions,_tmpItemIds,_tmpEligibleResourceIds,_tmpCourseRelationId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LeagueLessonRoomEntity getLeagueLessonByRank(int rank) {
    // Returns the first league lesson with the given rank, or null when none matches.
    final String _sql = "SELECT * FROM league_lesson_room_entity WHERE rank = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rank);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDivisionItemsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionItemsUid");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfInfiniteQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "infiniteQuestions");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfStarPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "starPositions");
      final int _cursorIndexOfEligibleResourceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleResourceIds");
      final LeagueLessonRoomEntity _result;
      if (_cursor.moveToFirst()) {
        // Unlike the lesson read, this entity is made with its no-argument constructor and filled
        // through setters, one column at a time.
        _result = new LeagueLessonRoomEntity();
        final long _tmpDivisionItemsUid;
        _tmpDivisionItemsUid = _cursor.getLong(_cursorIndexOfDivisionItemsUid);
        _result.setDivisionItemsUid(_tmpDivisionItemsUid);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final List<Integer> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __courseConverters.toIntList(_tmp);
        _result.setItems(_tmpItems);
        final List<QuestionType> _tmpQuestions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
        }
        _tmpQuestions = __courseConverters.toQuestionTypes(_tmp_1);
        _result.setQuestions(_tmpQuestions);
        final List<QuestionType> _tmpInfiniteQuestions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInfiniteQuestions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInfiniteQuestions);
        }
        _tmpInfiniteQuestions = __courseConverters.toQuestionTypes(_tmp_2);
        _result.setInfiniteQuestions(_tmpInfiniteQuestions);
        final int _tmpTimer;
        _tmpTimer = _cursor.getInt(_cursorIndexOfTimer);
        _result.setTimer(_tmpTimer);
        final List<Integer> _tmpStarPositions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStarPositions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStarPositions);
        }
        _tmpStarPositions = __courseConverters.toIntList(_tmp_3);
        _result.setStarPositions(_tmpStarPositions);
        final List<Integer> _tmpEligibleResourceIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEligibleResourceIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEligibleResourceIds);
        }
        _tmpEligibleResourceIds = __courseConverters.toIntList(_tmp_4);
        _result.setEligibleResourceIds(_tmpEligibleResourceIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public final void __fetchRelationshiplessonAscomBritetecDataEntityRoomLessonRoomEntity(
      final LongSparseArray<ArrayList<LessonRoomEntity>> _map) {
    if (_map.size() == 0) {
      return;
    }
    // Large key sets are split into chunks of 999 keys, each fetched by a recursive call.
    if (_map.size() > 999) {
      // Worked example: 2500 keys go out as calls of 999, 999 and 502 keys. Each sub-map holds the
      // same list objects as _map, so lessons appended inside those calls land in the caller's
      // lists.
      LongSparseArray<ArrayList<LessonRoomEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<LessonRoomEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After every 999th key the sub-map is fetched and replaced by a fresh one; the check
        // after the loop sends the rest, and it is skipped when the count is an exact multiple of
        // 999, such as 1998.
        if (_tmpIndex == 999) {
          __fetchRelationshiplessonAscomBritetecDataEntityRoomLessonRoomEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LessonRoomEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplessonAscomBritetecDataEntityRoomLessonRoomEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key, e.g. three keys give IN (?,?,?), with no comma after the
    // last one.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `lessonUid`,`lessonId`,`line`,`imageId`,`type`,`questions`,`infiniteQuestions`,`timer`,`starPositions`,`itemIds`,`eligibleResourceIds`,`courseRelationId` FROM `lesson` WHERE `courseRelationId` IN (");
    final int _inputSize = _map.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so exactly one key is bound per
    // question mark.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in the map's key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is looked up by name; if the result has no courseRelationId column, the
      // method returns and the lists stay as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "courseRelationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 11 depend on the explicit column order in the SELECT above; adding or
      // reordering columns there needs matching changes here.
      final int _cursorIndexOfLessonUid = 0;
      final int _cursorIndexOfLessonId = 1;
      final int _cursorIndexOfLine = 2;
      final int _cursorIndexOfImageId = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfQuestions = 5;
      final int _cursorIndexOfInfiniteQuestions = 6;
      final int _cursorIndexOfTimer = 7;
      final int _cursorIndexOfStarPositions = 8;
      final int _cursorIndexOfItems = 9;
      final int _cursorIndexOfResourceIds = 10;
      final int _cursorIndexOfCourseRelationId = 11;
      // Each lesson row goes to the list for its courseRelationId; rows whose key is not in this
      // map are skipped, and lessons keep the cursor's order within each list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LessonRoomEntity> _tmpRelation = _map.get(_tmpKey, null);
        if (_tmpRelation != null) {
          final LessonRoomEntity _item_1;
          final long _tmpLessonUid;
          _tmpLessonUid = _cursor.getLong(_cursorIndexOfLessonUid);
          final int _tmpLessonId;
          _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
          final int _tmpLine;
          _tmpLine = _cursor.getInt(_cursorIndexOfLine);
          final int _tmpImageId;
          _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
          final LessonType _tmpType;
          _tmpType = __courseConverters.toLessonType(_cursor.getInt(_cursorIndexOfType));
          final List<QuestionType> _tmpQuestions;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
          }
          _tmpQuestions = __courseConverters.toQuestionTypes(_tmp);
          final List<QuestionType> _tmpInfiniteQuestions;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfInfiniteQuestions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfInfiniteQuestions);
          }
          _tmpInfiniteQuestions = __courseConverters.toQuestionTypes(_tmp_1);
          final int _tmpTimer;
          _tmpTimer = _cursor.getInt(_cursorIndexOfTimer);
          final List<Integer> _tmpStarPositions;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStarPositions)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStarPositions);
          }
          _tmpStarPositions = __courseConverters.toIntList(_tmp_2);
          final List<Integer> _tmpItemIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfItems)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfItems);
          }
          _tmpItemIds = __courseConverters.toIntList(_tmp_3);
          final List<Integer> _tmpEligibleResourceIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfResourceIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfResourceIds);
          }
          _tmpEligibleResourceIds = __courseConverters.toIntList(_tmp_4);
          final long _tmpCourseRelationId;
          _tmpCourseRelationId = _cursor.getLong(_cursorIndexOfCourseRelationId);
          _item_1 = new LessonRoomEntity(_tmpLessonUid,_tmpLessonId,_tmpLine,_tmpImageId,_tmpType,_tmpQuestions,_tmpInfiniteQuestions,_tmpTimer,_tmpStarPositions,_tmpItemIds,_tmpEligibleResourceIds,_tmpCourseRelationId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}
