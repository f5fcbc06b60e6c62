/*
 * Declares the Room database with its two DAOs, plus NoOpCallback, an empty auto-migration spec
 * that Migration4To5 holds.
 */
package com.britetec.data.network.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import app.dao.AchievementDao;
import app.dao.CourseLessonDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract CourseLessonDao courseLessonDao();

    public abstract AchievementDao achievementDao();

    public static final class NoOpCallback implements AutoMigrationSpec {
    }
}
