/*
 * Exercises the Room database in the appDatabase file through its DAOs. Content inserted through
 * the course DAO must come back by course, lesson and league rank. clearAllTables must empty every
 * table, and a hand-built version 4 file must open with its course row kept. Each test calls
 * open() before using any DAO, since close() after the test closes the database that open() set.
 */
package com.britetec.data.network.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import app.dao.AchievementDao;
import app.dao.CourseLessonDao;
import com.britetec.data.entity.room.AchievementRoomEntity;
import com.britetec.data.entity.room.CourseRoomEntity;
import com.britetec.data.entity.room.CourseWithLessons;
import com.britetec.data.entity.room.LeagueLessonRoomEntity;
import com.britetec.data.entity.room.LessonRoomEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuestionType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    private AppDatabase open() {
        // allowMainThreadQueries lets the DAO calls below run directly on the test thread.
        db = Room.databaseBuilder(context, AppDatabase.class, "appDatabase").allowMainThreadQueries().build();
        return db;
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Lessons built here differ only in id, course, type and star positions. A uid of 0 lets Room
     * assign the key on insert.
     */
    private static LessonRoomEntity lesson(int lessonId, long courseUid, LessonType type, List<Integer> starPositions) {
        return new LessonRoomEntity(0L, lessonId, 1, 7, type, Arrays.asList(QuestionType.CLASSIC, QuestionType.GUESS_WORDS),
                null, 45, starPositions, Arrays.asList(3, 4), Collections.emptyList(), courseUid);
    }

    private static List<Integer> lessonIds(CourseWithLessons course) {
        List<Integer> ids = new ArrayList<>();
        for (LessonRoomEntity lesson : course.getLessons()) {
            ids.add(lesson.getLessonId());
        }
        return ids;
    }

    @Test
    public void contentStoreGivesBackCoursesLessonsAndLeagueLessons() {
        CourseLessonDao dao = open().courseLessonDao();
        // insertCourse returns the new row id. That id becomes the course uid the lessons point
        // to, and the expected entities are built with it.
        long flags = dao.insertCourse(new CourseRoomEntity(0L, 1, 0, 10, 3, 20));
        long capitals = dao.insertCourse(new CourseRoomEntity(0L, 2, 500, 11, 6, 21));
        LessonRoomEntity chrono = lesson(102, flags, LessonType.CHRONO, Arrays.asList(10, 20, 30));
        dao.insertLesson(lesson(101, flags, LessonType.CLASSIC, null));
        // The generated uid is set back on the entity, so the equality check later compares it
        // with the stored row field by field.
        chrono.setLessonUid(dao.insertLesson(chrono));
        dao.insertLesson(lesson(201, capitals, LessonType.MISTAKES, null));
        LeagueLessonRoomEntity league = new LeagueLessonRoomEntity(0L, 3, Arrays.asList(5, 6),
                Arrays.asList(QuestionType.GUESS_ALL), Arrays.asList(QuestionType.OBFUSCATED, QuestionType.CLASSIC), 60, null, null);
        league.setDivisionItemsUid(dao.insertLeagueLesson(league));
        dao.insertLeagueLesson(new LeagueLessonRoomEntity(0L, 4, Arrays.asList(9), Collections.emptyList(), Collections.emptyList(), 30, null, null));

        // The lookup is by courseId, not uid. The lessons come back in insertion order, 101 then
        // 102.
        CourseWithLessons first = dao.getCourseWithLessons(1);
        assertEquals(new CourseRoomEntity(flags, 1, 0, 10, 3, 20), first.getCourse());
        assertEquals(Arrays.asList(101, 102), lessonIds(first));

        List<CourseWithLessons> all = dao.getAllCourses();
        assertEquals(2, all.size());
        assertEquals(Arrays.asList(201), lessonIds(all.get(1)));

        // getOtherCourses(1) answers every course except courseId 1, as plain course rows.
        assertEquals(Arrays.asList(new CourseRoomEntity(capitals, 2, 500, 11, 6, 21)), dao.getOtherCourses(1));
        assertEquals(chrono, dao.getLessonById(102));
        assertEquals(league, dao.getLeagueLessonByRank(3));
        // An unknown courseId answers null, not an empty course.
        assertNull(dao.getCourseWithLessons(3));
    }

    @Test
    public void achievementIsFoundOnlyOnceInsertedAndClearAllTablesEmptiesEverything() {
        open();
        AchievementDao achievements = db.achievementDao();
        assertNull(achievements.findAchievementById("first_lesson"));
        achievements.insertAchievement(new AchievementRoomEntity(0L, "first_lesson", true));
        assertTrue(achievements.findAchievementById("first_lesson").getUnlock());

        CourseLessonDao dao = db.courseLessonDao();
        dao.insertLesson(lesson(101, dao.insertCourse(new CourseRoomEntity(0L, 1, 0, 10, 3, 20)), LessonType.CLASSIC, null));
        dao.insertLeagueLesson(new LeagueLessonRoomEntity(0L, 3, Arrays.asList(5), Collections.emptyList(), Collections.emptyList(), 60, null, null));
        // clearAllTables removes the rows of every table, so the content and achievement lookups
        // below all answer null or empty.
        db.clearAllTables();
        assertTrue(dao.getAllCourses().isEmpty());
        assertNull(dao.getLessonById(101));
        assertNull(dao.getLeagueLessonByRank(3));
        assertNull(achievements.findAchievementById("first_lesson"));
    }

    @Test
    public void version4DatabaseIsMigratedKeepingItsCourses() {
        // Writes the version 4 schema straight into the file Room opens, with one course row: uid
        // 1, courseId 2, price 500. The file is marked version 4, so open() has to migrate it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("appDatabase"), null);
        old.execSQL("CREATE TABLE `course` (`courseUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `maxStars` INTEGER NOT NULL, `firstLessonIconId` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `lesson` (`lessonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `line` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT, `timer` INTEGER NOT NULL, `starPositions` TEXT, `itemIds` TEXT, `eligibleResourceIds` TEXT, `courseRelationId` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `league_lesson_room_entity` (`divisionItemsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rank` INTEGER NOT NULL, `items` TEXT NOT NULL, `questions` TEXT NOT NULL, `infiniteQuestions` TEXT NOT NULL, `timer` INTEGER NOT NULL, `starPositions` TEXT, `eligibleResourceIds` TEXT)");
        old.execSQL("CREATE TABLE `achievement_room_entity` (`achievementUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `unlock` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO `course` VALUES (1, 2, 500, 11, 6, 21)");
        old.setVersion(4);
        old.close();

        // The row must come through the migration with the same values, read back as the one
        // course other than courseId 1.
        assertEquals(Arrays.asList(new CourseRoomEntity(1L, 2, 500, 11, 6, 21)), open().courseLessonDao().getOtherCourses(1));
    }
}
