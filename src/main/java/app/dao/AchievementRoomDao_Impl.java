package app.dao;

import android.database.Cursor;

import com.britetec.data.entity.room.AchievementRoomEntity;

import app.diagnostics.v_2;
import app.diagnostics.x_2;

public final class AchievementRoomDao_Impl implements AchievementDao {
  public final v_2 __db;

  public final AchievementInsert __insertionAdapterOfAchievementRoomEntity;

  public AchievementRoomDao_Impl(v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAchievementRoomEntity = new AchievementInsert(__db);
  }

  @Override
  public long insertAchievement(AchievementRoomEntity achievement) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfAchievementRoomEntity.f(achievement);
      __db.l();
      return _result;
    } finally {
      __db.j();
    }
  }

  @Override
  public AchievementRoomEntity findAchievementById(String id) {
    final String _sql = "SELECT * FROM achievement_room_entity WHERE id = ?";
    final x_2 _statement = x_2.e(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.u1(_argIndex);
    } else {
      _statement.I(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = f2.c_2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfAchievementUid = f2.b_2.b(_cursor, "achievementUid");
      final int _cursorIndexOfId = f2.b_2.b(_cursor, "id");
      final int _cursorIndexOfUnlock = f2.b_2.b(_cursor, "unlock");
      final AchievementRoomEntity _result;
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
        _tmpUnlock = _tmp != 0;
        _result = new AchievementRoomEntity(_tmpAchievementUid,_tmpId,_tmpUnlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.f();
    }
  }
}
