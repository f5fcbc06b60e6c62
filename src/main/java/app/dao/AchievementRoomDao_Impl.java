/*
 * Reads and writes achievement rows over a Room database. Inserts go through one AchievementInsert
 * adapter inside a transaction and return the new row id. The lookup by id runs a pooled
 * one-argument query and maps at most the first matching row back to an entity.
 */
package app.dao;

import android.database.Cursor;

import com.britetec.data.entity.room.AchievementRoomEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AchievementRoomDao_Impl implements AchievementDao {
  public final RoomDatabase __db;

  /**
   * Built once per instance from the same database and reused by every insert.
   */
  public final AchievementInsert __insertionAdapterOfAchievementRoomEntity;

  public AchievementRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAchievementRoomEntity = new AchievementInsert(__db);
  }

  @Override
  public long insertAchievement(AchievementRoomEntity achievement) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: if insertAndReturnId throws, endTransaction runs without the
    // success mark and the insert is rolled back.
    __db.beginTransaction();
    try {
      // The adapter returns the row id SQLite assigned to the inserted row.
      long _result = __insertionAdapterOfAchievementRoomEntity.insertAndReturnId(achievement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AchievementRoomEntity findAchievementById(String id) {
    final String _sql = "SELECT * FROM achievement_room_entity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id binds NULL, and "id = NULL" matches no row in SQL, so a null id always yields a
      // null result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name, and a missing column throws rather than reading the wrong
      // position.
      final int _cursorIndexOfAchievementUid = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementUid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
      final AchievementRoomEntity _result;
      // Only the first matching row is read; no match gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpAchievementUid;
        _tmpAchievementUid = _cursor.getLong(_cursorIndexOfAchievementUid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpUnlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlock);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpUnlock = _tmp != 0;
        _result = new AchievementRoomEntity(_tmpAchievementUid,_tmpId,_tmpUnlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is handed back to Room.
      _cursor.close();
      _statement.release();
    }
  }
}
