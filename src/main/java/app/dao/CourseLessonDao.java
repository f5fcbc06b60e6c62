/*
 * Declares the storage queries for courses, lessons and league lessons. Each of the three inserts
 * returns a long. The lookups take a course id, a lesson id or a league rank, and the list queries
 * return ArrayLists of courses.
 */
package app.dao;

import com.britetec.data.entity.room.CourseRoomEntity;
import com.britetec.data.entity.room.CourseWithLessons;
import com.britetec.data.entity.room.LeagueLessonRoomEntity;
import com.britetec.data.entity.room.LessonRoomEntity;

import java.util.ArrayList;

public interface CourseLessonDao {
    long insertCourse(CourseRoomEntity course);

    long insertLesson(LessonRoomEntity lesson);

    long insertLeagueLesson(LeagueLessonRoomEntity lesson);

    CourseWithLessons getCourseWithLessons(int courseId);

    ArrayList<CourseWithLessons> getAllCourses();

    ArrayList<CourseRoomEntity> getOtherCourses(int courseId);

    LessonRoomEntity getLessonById(int lessonId);

    LeagueLessonRoomEntity getLeagueLessonByRank(int rank);
}
