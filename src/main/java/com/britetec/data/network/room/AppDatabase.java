package com.britetec.data.network.room;

import app.diagnostics.v_2;
import app.dao.AchievementDao;
import app.dao.CourseLessonDao;
import e2.a_2;

public abstract class AppDatabase extends v_2 {

    public abstract CourseLessonDao getCourseDao();

    public abstract AchievementDao getLeagueDao();

    public static final class NoOpCallback implements a_2 {
    }
}
