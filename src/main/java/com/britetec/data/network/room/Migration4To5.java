/*
 * Moves the schema from version 4 to 5 by rebuilding the course table. A fresh table is created,
 * rows are copied with firstLessonIconId renamed to iconId, the old table is dropped, and the new
 * one takes its name.
 */
package com.britetec.data.network.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {

    public final AppDatabase.NoOpCallback callback;

    public Migration4To5() {
        super(4, 5);
        this.callback = new AppDatabase.NoOpCallback();
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {

        // Must match the course definition in createAllTables, or validation after migration
        // fails.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_course` (`courseUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `maxStars` INTEGER NOT NULL, `iconId` INTEGER NOT NULL)"
        );
        // Columns pair by position, so firstLessonIconId's values land in iconId, and courseUid
        // keeps its ids.
        db.execSQL(
                "INSERT INTO `_new_course` (`iconId`,`imageId`,`maxStars`,`price`,`courseUid`,`courseId`) SELECT `firstLessonIconId`,`imageId`,`maxStars`,`price`,`courseUid`,`courseId` FROM `course`"
        );
        db.execSQL("DROP TABLE `course`");
        db.execSQL("ALTER TABLE `_new_course` RENAME TO `course`");

        // NoOpCallback adds nothing, so this runs the empty default hook.
        this.callback.onPostMigrate(db);
    }
}
