/*
 * Room database implementation that opens SQLite at schema version 5 and exposes the course/lesson
 * and achievement DAOs. A fresh file gets four tables and an identity-hash row. An existing file
 * is first migrated through the 1→5 chain from getAutoMigrations and then has each table's real
 * columns checked against the expected ones. On open, the handle is stored and invalidation
 * tracking starts before any registered callbacks run. DAOs are created lazily, once each, and
 * cached in volatile fields. clearAllTables empties all four tables in one transaction.
 */
package com.britetec.data.network.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.AchievementDao;
import app.dao.AchievementRoomDao_Impl;
import app.dao.CourseLessonDao;
import app.dao.CourseLessonRoomDao_Impl;
import database.Migration1To2;
import database.Migration2To3;
import database.Migration3To4;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, volatile so the unlocked null check in courseLessonDao only sees a fully built
     * instance.
     */
    public volatile CourseLessonRoomDao_Impl courseDao;
    /**
     * Holds the achievement DAO and is filled lazily by achievementDao, like courseDao.
     */
    public volatile AchievementRoomDao_Impl leagueDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // 5 is the schema version: a file at a lower version is migrated up to 5. The first hash
        // passed at the end of this call must equal the one createAllTables writes to
        // room_master_table, or Room treats the schema as changed.
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match _columnsCourse in
                // onValidateSchema exactly, or the next open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`courseUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `maxStars` INTEGER NOT NULL, `iconId` INTEGER NOT NULL)");
                // courseRelationId ties a lesson to a course without a declared foreign key, so
                // deleting a course does not delete its lessons.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`lessonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `line` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT, `timer` INTEGER NOT NULL, `starPositions` TEXT, `itemIds` TEXT, `eligibleResourceIds` TEXT, `courseRelationId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `league_lesson_room_entity` (`divisionItemsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` INTEGER NOT NULL, `items` TEXT NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT NOT NULL, `timer` INTEGER NOT NULL, `starPositions` TEXT, `eligibleResourceIds` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_room_entity` (`achievementUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `unlock` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps one row with id 42 holding the identity hash; INSERT OR REPLACE
                // overwrites it instead of adding a duplicate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c418d1ebd76f0f0f4af29044940bc45e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs only on destructive migration; once the tables are dropped, each registered
                // callback is told about it.
                _db.execSQL("DROP TABLE IF EXISTS `course`");
                _db.execSQL("DROP TABLE IF EXISTS `lesson`");
                _db.execSQL("DROP TABLE IF EXISTS `league_lesson_room_entity`");
                _db.execSQL("DROP TABLE IF EXISTS `achievement_room_entity`");
                // mCallbacks is null-checked here and in onCreate and onOpen, so a database with
                // no registered callbacks skips the notification loops.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Called after createAllTables on a brand-new file only, not on later opens.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is set up before user
                // callbacks run, so a callback that queries or observes already sees a working
                // database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before migrations run; none of the four
                // tables here is declared as FTS.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and created-from. courseUid has key position 1; the other columns have 0,
                // meaning they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(6);
                _columnsCourse.put("courseUid", new TableInfo.Column("courseUid", "INTEGER", true, 1, null, 1));
                _columnsCourse.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
                _columnsCourse.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
                _columnsCourse.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, 1));
                _columnsCourse.put("maxStars", new TableInfo.Column("maxStars", "INTEGER", true, 0, null, 1));
                _columnsCourse.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected for course.
                final HashSet _foreignKeysCourse = new HashSet<>(0);
                final HashSet _indicesCourse = new HashSet<>(0);
                final TableInfo _infoCourse = new TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                // TableInfo.read reads the live schema, and the first table that differs returns
                // false with the expected and found descriptions, so later tables are not
                // compared. RoomOpenHelper then refuses to open the database.
                final TableInfo _existingCourse = TableInfo.read(_db, "course");
                if (!_infoCourse.equals(_existingCourse)) {
                    return new RoomOpenHelper.ValidationResult(false, "course(com.britetec.data.entity.room.CourseRoomEntity).\n"
                            + " Expected:\n" + _infoCourse + "\n"
                            + " Found:\n" + _existingCourse);
                }
                final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(12);
                _columnsLesson.put("lessonUid", new TableInfo.Column("lessonUid", "INTEGER", true, 1, null, 1));
                _columnsLesson.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, 1));
                // infiniteQuestions may be NULL in lesson but is NOT NULL in
                // league_lesson_room_entity, so the two declarations must not be copied from each
                // other.
                _columnsLesson.put("infiniteQuestions", new TableInfo.Column("infiniteQuestions", "TEXT", false, 0, null, 1));
                _columnsLesson.put("timer", new TableInfo.Column("timer", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("starPositions", new TableInfo.Column("starPositions", "TEXT", false, 0, null, 1));
                _columnsLesson.put("itemIds", new TableInfo.Column("itemIds", "TEXT", false, 0, null, 1));
                _columnsLesson.put("eligibleResourceIds", new TableInfo.Column("eligibleResourceIds", "TEXT", false, 0, null, 1));
                _columnsLesson.put("courseRelationId", new TableInfo.Column("courseRelationId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysLesson = new HashSet<>(0);
                final HashSet _indicesLesson = new HashSet<>(0);
                final TableInfo _infoLesson = new TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
                final TableInfo _existingLesson = TableInfo.read(_db, "lesson");
                if (!_infoLesson.equals(_existingLesson)) {
                    return new RoomOpenHelper.ValidationResult(false, "lesson(com.britetec.data.entity.room.LessonRoomEntity).\n"
                            + " Expected:\n" + _infoLesson + "\n"
                            + " Found:\n" + _existingLesson);
                }
                // Eight columns are expected for league_lesson_room_entity; a column added by a
                // migration but not here, or the reverse, fails validation.
                final HashMap<String, TableInfo.Column> _columnsLeagueLessonRoomEntity = new HashMap<String, TableInfo.Column>(8);
                _columnsLeagueLessonRoomEntity.put("divisionItemsUid", new TableInfo.Column("divisionItemsUid", "INTEGER", true, 1, null, 1));
                _columnsLeagueLessonRoomEntity.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("infiniteQuestions", new TableInfo.Column("infiniteQuestions", "TEXT", true, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("timer", new TableInfo.Column("timer", "INTEGER", true, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("starPositions", new TableInfo.Column("starPositions", "TEXT", false, 0, null, 1));
                _columnsLeagueLessonRoomEntity.put("eligibleResourceIds", new TableInfo.Column("eligibleResourceIds", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLeagueLessonRoomEntity = new HashSet<>(0);
                final HashSet _indicesLeagueLessonRoomEntity = new HashSet<>(0);
                final TableInfo _infoLeagueLessonRoomEntity = new TableInfo("league_lesson_room_entity", _columnsLeagueLessonRoomEntity, _foreignKeysLeagueLessonRoomEntity, _indicesLeagueLessonRoomEntity);
                final TableInfo _existingLeagueLessonRoomEntity = TableInfo.read(_db, "league_lesson_room_entity");
                if (!_infoLeagueLessonRoomEntity.equals(_existingLeagueLessonRoomEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "league_lesson_room_entity(com.britetec.data.entity.room.LeagueLessonRoomEntity).\n"
                            + " Expected:\n" + _infoLeagueLessonRoomEntity + "\n"
                            + " Found:\n" + _existingLeagueLessonRoomEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAchievementRoomEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsAchievementRoomEntity.put("achievementUid", new TableInfo.Column("achievementUid", "INTEGER", true, 1, null, 1));
                // id is the TEXT key used by achievements, kept apart from the integer primary key
                // achievementUid.
                _columnsAchievementRoomEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsAchievementRoomEntity.put("unlock", new TableInfo.Column("unlock", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAchievementRoomEntity = new HashSet<>(0);
                final HashSet _indicesAchievementRoomEntity = new HashSet<>(0);
                final TableInfo _infoAchievementRoomEntity = new TableInfo("achievement_room_entity", _columnsAchievementRoomEntity, _foreignKeysAchievementRoomEntity, _indicesAchievementRoomEntity);
                final TableInfo _existingAchievementRoomEntity = TableInfo.read(_db, "achievement_room_entity");
                if (!_infoAchievementRoomEntity.equals(_existingAchievementRoomEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "achievement_room_entity(com.britetec.data.entity.room.AchievementRoomEntity).\n"
                            + " Expected:\n" + _infoAchievementRoomEntity + "\n"
                            + " Found:\n" + _existingAchievementRoomEntity);
                }
                // Reached only when all four tables match, which lets the open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c418d1ebd76f0f0f4af29044940bc45e", "7fb54675baeb5447e71c80977869d7a1");
        final Context _context = databaseConfig.context;
        // Checked only after the open callback has been built, so a missing context fails here
        // before any SQLite helper is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null databaseConfig.name gives an in-memory database; the open callback above drives
        // creation, migration and validation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, databaseConfig.name, _openCallback, false, false);
        // The configured factory creates the helper, so the SQLite backend comes from the builder,
        // not from this class.
        final SupportSQLiteOpenHelper _helper = databaseConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty. Only writes to the four
        // listed tables notify observers, so a new table must be added here or queries on it will
        // not refresh.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "course", "lesson", "league_lesson_room_entity", "achievement_room_entity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all, and observers see one change.
            beginTransaction();
            _db.execSQL("DELETE FROM `course`");
            _db.execSQL("DELETE FROM `lesson`");
            _db.execSQL("DELETE FROM `league_lesson_room_entity`");
            _db.execSQL("DELETE FROM `achievement_room_entity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file. VACUUM then reclaims space, but only when no outer transaction is open,
            // because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs type converters, so each maps to an empty list.
        _typeConvertersMap.put(CourseLessonDao.class, Collections.emptyList());
        _typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so Room has none to build or pass in.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room picks a path by each migration's from and to versions. For example, a file at
        // version 3 runs Migration3To4, then Migration4To5, to reach 5. Missing a step would leave
        // no path and make the open fail.
        return Arrays.asList(new Migration[]{new Migration1To2(1, 2), new Migration2To3(2, 3), new Migration3To4(3, 4),
                new Migration4To5()});
    }

    @Override
    public CourseLessonDao courseLessonDao() {
        // Double-checked locking: the fast path skips the lock, and the re-check inside it stops
        // two racing threads from each creating a DAO.
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized (this) {
                if (courseDao == null) {
                    courseDao = new CourseLessonRoomDao_Impl(this);
                }
                return courseDao;
            }
        }
    }

    @Override
    public AchievementDao achievementDao() {
        // Same lazy, locked creation as courseLessonDao, for the achievement DAO.
        if (leagueDao != null) {
            return leagueDao;
        } else {
            synchronized (this) {
                if (leagueDao == null) {
                    leagueDao = new AchievementRoomDao_Impl(this);
                }
                return leagueDao;
            }
        }
    }
}
