package com.britetec.data.network.room;

import e2.b_2;

public final class Migration4To5 extends b_2 {

    public final AppDatabase.NoOpCallback callback;

    public Migration4To5() {
        super(4, 5);
        this.callback = new AppDatabase.NoOpCallback();
    }

    @Override
    public void a(i2.a_2 db) {

        db.H(
                "CREATE TABLE IF NOT EXISTS `_new_course` (`courseUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `maxStars` INTEGER NOT NULL, `iconId` INTEGER NOT NULL)"
        );
        db.H(
                "INSERT INTO `_new_course` (`iconId`,`imageId`,`maxStars`,`price`,`courseUid`,`courseId`) SELECT `firstLessonIconId`,`imageId`,`maxStars`,`price`,`courseUid`,`courseId` FROM `course`"
        );
        db.H("DROP TABLE `course`");
        db.H("ALTER TABLE `_new_course` RENAME TO `course`");

        this.callback.getClass();
    }
}
