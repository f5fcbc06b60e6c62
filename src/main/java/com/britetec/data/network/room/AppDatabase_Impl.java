package com.britetec.data.network.room;

import android.content.Context;

import app.diagnostics.i_2;
import app.diagnostics.o_2;
import app.diagnostics.w_2;
import app.dao.AchievementDao;
import app.dao.AchievementRoomDao;
import app.dao.CourseLessonDao;
import app.dao.CourseLessonRoomDao;
import database.Migration1To2;
import database.Migration2To3;
import database.Migration3To4;
import f2.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile CourseLessonRoomDao courseDao;
    public volatile AchievementRoomDao leagueDao;

    @Override
    public h2.c_2 f(i_2 databaseConfig) {
        w_2 _openCallback = new w_2(databaseConfig, new w_2.a_2(5) {
            @Override
            public void a(i2.a_2 _db) {
                _db.H("CREATE TABLE IF NOT EXISTS `course` (`courseUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `maxStars` INTEGER NOT NULL, `iconId` INTEGER NOT NULL)");
                _db.H("CREATE TABLE IF NOT EXISTS `lesson` (`lessonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `line` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT, `timer` INTEGER NOT NULL, `starPositions` TEXT, `itemIds` TEXT, `eligibleResourceIds` TEXT, `courseRelationId` INTEGER NOT NULL)");
                _db.H("CREATE TABLE IF NOT EXISTS `league_lesson_room_entity` (`divisionItemsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` INTEGER NOT NULL, `items` TEXT NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT NOT NULL, `timer` INTEGER NOT NULL, `starPositions` TEXT, `eligibleResourceIds` TEXT)");
                _db.H("CREATE TABLE IF NOT EXISTS `achievement_room_entity` (`achievementUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `unlock` INTEGER NOT NULL)");
                _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c418d1ebd76f0f0f4af29044940bc45e')");
            }

            @Override
            public void b(i2.a_2 _db) {
                _db.H("DROP TABLE IF EXISTS `course`");
                _db.H("DROP TABLE IF EXISTS `lesson`");
                _db.H("DROP TABLE IF EXISTS `league_lesson_room_entity`");
                _db.H("DROP TABLE IF EXISTS `achievement_room_entity`");
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(i2.a_2 _db) {
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.k(_db);
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(i2.a_2 _db) {
                f2.c_2.a(_db);
            }

            @Override
            public w_2.b_2 g(i2.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsCourse = new HashMap<String, d_2.a_2>(6);
                _columnsCourse.put("courseUid", new d_2.a_2(1, "courseUid", "INTEGER", null, true, 1));
                _columnsCourse.put("courseId", new d_2.a_2(0, "courseId", "INTEGER", null, true, 1));
                _columnsCourse.put("price", new d_2.a_2(0, "price", "INTEGER", null, true, 1));
                _columnsCourse.put("imageId", new d_2.a_2(0, "imageId", "INTEGER", null, true, 1));
                _columnsCourse.put("maxStars", new d_2.a_2(0, "maxStars", "INTEGER", null, true, 1));
                _columnsCourse.put("iconId", new d_2.a_2(0, "iconId", "INTEGER", null, true, 1));
                final HashSet _foreignKeysCourse = new HashSet<>(0);
                final HashSet _indicesCourse = new HashSet<>(0);
                final d_2 _infoCourse = new d_2("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                final d_2 _existingCourse = d_2.a(_db, "course");
                if (!_infoCourse.equals(_existingCourse)) {
                    return new w_2.b_2(false, "course(com.britetec.data.entity.room.CourseRoomEntity).\n"
                            + " Expected:\n" + _infoCourse + "\n"
                            + " Found:\n" + _existingCourse);
                }
                final HashMap<String, d_2.a_2> _columnsLesson = new HashMap<String, d_2.a_2>(12);
                _columnsLesson.put("lessonUid", new d_2.a_2(1, "lessonUid", "INTEGER", null, true, 1));
                _columnsLesson.put("lessonId", new d_2.a_2(0, "lessonId", "INTEGER", null, true, 1));
                _columnsLesson.put("line", new d_2.a_2(0, "line", "INTEGER", null, true, 1));
                _columnsLesson.put("imageId", new d_2.a_2(0, "imageId", "INTEGER", null, true, 1));
                _columnsLesson.put("type", new d_2.a_2(0, "type", "INTEGER", null, true, 1));
                _columnsLesson.put("questions", new d_2.a_2(0, "questions", "TEXT", null, true, 1));
                _columnsLesson.put("infiniteQuestions", new d_2.a_2(0, "infiniteQuestions", "TEXT", null, false, 1));
                _columnsLesson.put("timer", new d_2.a_2(0, "timer", "INTEGER", null, true, 1));
                _columnsLesson.put("starPositions", new d_2.a_2(0, "starPositions", "TEXT", null, false, 1));
                _columnsLesson.put("itemIds", new d_2.a_2(0, "itemIds", "TEXT", null, false, 1));
                _columnsLesson.put("eligibleResourceIds", new d_2.a_2(0, "eligibleResourceIds", "TEXT", null, false, 1));
                _columnsLesson.put("courseRelationId", new d_2.a_2(0, "courseRelationId", "INTEGER", null, true, 1));
                final HashSet _foreignKeysLesson = new HashSet<>(0);
                final HashSet _indicesLesson = new HashSet<>(0);
                final d_2 _infoLesson = new d_2("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
                final d_2 _existingLesson = d_2.a(_db, "lesson");
                if (!_infoLesson.equals(_existingLesson)) {
                    return new w_2.b_2(false, "lesson(com.britetec.data.entity.room.LessonRoomEntity).\n"
                            + " Expected:\n" + _infoLesson + "\n"
                            + " Found:\n" + _existingLesson);
                }
                final HashMap<String, d_2.a_2> _columnsLeagueLessonRoomEntity = new HashMap<String, d_2.a_2>(8);
                _columnsLeagueLessonRoomEntity.put("divisionItemsUid", new d_2.a_2(1, "divisionItemsUid", "INTEGER", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("rank", new d_2.a_2(0, "rank", "INTEGER", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("items", new d_2.a_2(0, "items", "TEXT", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("questions", new d_2.a_2(0, "questions", "TEXT", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("infiniteQuestions", new d_2.a_2(0, "infiniteQuestions", "TEXT", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("timer", new d_2.a_2(0, "timer", "INTEGER", null, true, 1));
                _columnsLeagueLessonRoomEntity.put("starPositions", new d_2.a_2(0, "starPositions", "TEXT", null, false, 1));
                _columnsLeagueLessonRoomEntity.put("eligibleResourceIds", new d_2.a_2(0, "eligibleResourceIds", "TEXT", null, false, 1));
                final HashSet _foreignKeysLeagueLessonRoomEntity = new HashSet<>(0);
                final HashSet _indicesLeagueLessonRoomEntity = new HashSet<>(0);
                final d_2 _infoLeagueLessonRoomEntity = new d_2("league_lesson_room_entity", _columnsLeagueLessonRoomEntity, _foreignKeysLeagueLessonRoomEntity, _indicesLeagueLessonRoomEntity);
                final d_2 _existingLeagueLessonRoomEntity = d_2.a(_db, "league_lesson_room_entity");
                if (!_infoLeagueLessonRoomEntity.equals(_existingLeagueLessonRoomEntity)) {
                    return new w_2.b_2(false, "league_lesson_room_entity(com.britetec.data.entity.room.LeagueLessonRoomEntity).\n"
                            + " Expected:\n" + _infoLeagueLessonRoomEntity + "\n"
                            + " Found:\n" + _existingLeagueLessonRoomEntity);
                }
                final HashMap<String, d_2.a_2> _columnsAchievementRoomEntity = new HashMap<String, d_2.a_2>(3);
                _columnsAchievementRoomEntity.put("achievementUid", new d_2.a_2(1, "achievementUid", "INTEGER", null, true, 1));
                _columnsAchievementRoomEntity.put("id", new d_2.a_2(0, "id", "TEXT", null, true, 1));
                _columnsAchievementRoomEntity.put("unlock", new d_2.a_2(0, "unlock", "INTEGER", null, true, 1));
                final HashSet _foreignKeysAchievementRoomEntity = new HashSet<>(0);
                final HashSet _indicesAchievementRoomEntity = new HashSet<>(0);
                final d_2 _infoAchievementRoomEntity = new d_2("achievement_room_entity", _columnsAchievementRoomEntity, _foreignKeysAchievementRoomEntity, _indicesAchievementRoomEntity);
                final d_2 _existingAchievementRoomEntity = d_2.a(_db, "achievement_room_entity");
                if (!_infoAchievementRoomEntity.equals(_existingAchievementRoomEntity)) {
                    return new w_2.b_2(false, "achievement_room_entity(com.britetec.data.entity.room.AchievementRoomEntity).\n"
                            + " Expected:\n" + _infoAchievementRoomEntity + "\n"
                            + " Found:\n" + _existingAchievementRoomEntity);
                }
                return new w_2.b_2(true, null);
            }
        }, "c418d1ebd76f0f0f4af29044940bc45e", "7fb54675baeb5447e71c80977869d7a1");
        final Context _context = databaseConfig.b;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final h2.c_2.b_2 _sqliteConfig = new h2.c_2.b_2(_context, databaseConfig.c, _openCallback, false);
        final h2.c_2 _helper = databaseConfig.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public o_2 e() {
        final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o_2(this, _shadowTablesMap, _viewTables, "course", "lesson", "league_lesson_room_entity", "achievement_room_entity");
    }

    @Override
    public void d() {
        a();
        final h2.b_2 _db = c.T0();
        try {
            c();
            _db.H("DELETE FROM `course`");
            _db.H("DELETE FROM `lesson`");
            _db.H("DELETE FROM `league_lesson_room_entity`");
            _db.H("DELETE FROM `achievement_room_entity`");
            l();
        } finally {
            j();
            _db.V0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.B1()) {
                _db.H("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CourseLessonDao.class, Collections.emptyList());
        _typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends e2.a_2>> h() {
        final HashSet<Class<? extends e2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e2.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<e2.b_2> g() {
        return Arrays.asList(new e2.b_2[]{new Migration1To2(1, 2), new Migration2To3(2, 3), new Migration3To4(3, 4),
                new Migration4To5()});
    }

    @Override
    public CourseLessonDao getCourseDao() {
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized (this) {
                if (courseDao == null) {
                    courseDao = new CourseLessonRoomDao(this);
                }
                return courseDao;
            }
        }
    }

    @Override
    public AchievementDao getLeagueDao() {
        if (leagueDao != null) {
            return leagueDao;
        } else {
            synchronized (this) {
                if (leagueDao == null) {
                    leagueDao = new AchievementRoomDao(this);
                }
                return leagueDao;
            }
        }
    }
}
