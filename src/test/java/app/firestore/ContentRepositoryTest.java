/*
 * Tests ContentRepositoryImpl over the course repository backed by Room and the remote config.
 * Content is loaded from the bundled quizz.json the way the app's launch does it, then read back
 * as the full quizz, single courses, single lessons and the league lesson. The remote config is
 * not initialised when the field is built, so the course price can be compared before and after
 * initializeRemoteConfig within one test. Each test instance gets its own database, closed after
 * the test.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import app.repository.ContentRepository;
import app.repository.RemoteConfigSource;
import com.britetec.data.network.room.AppDatabase;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LeagueLessonEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    private final AppDatabase db = database();
    /**
     * The remote config reads from a fresh settings store and stays uninitialised until a test
     * calls initializeRemoteConfig.
     */
    private final RemoteConfigSource remoteConfig = remoteConfig(settings());
    // As SingletonCImpl builds it: the service over the data repository over Room and the remote config
    private final ContentRepository content = new ContentRepositoryImpl(courses(db, remoteConfig));

    @After
    public void close() {
        db.close();
    }

    // As LaunchAppAction does it: the bundled quizz.json, into an emptied database
    private void launch() throws Exception {
        String json = quizzJson();
        await(content::reset);
        await(c -> content.load(json, c));
    }

    /**
     * Keeps the lessons' order, so the assertions also check the order in which lessons are
     * served.
     */
    private static List<Integer> lessonIds(CourseEntity course) {
        List<Integer> ids = new ArrayList<>();
        for (LessonEntity lesson : course.getLessons()) {
            ids.add(lesson.getLessonId());
        }
        return ids;
    }

    private static List<QuestionType> types(LessonEntity lesson) {
        List<QuestionType> types = new ArrayList<>();
        for (QuestionEntity question : lesson.getQuestions()) {
            types.add(question.getType());
        }
        return types;
    }

    @Test
    public void quizzJsonFillsTheDatabaseAndItsCoursesAndLessonsAreServed() throws Exception {
        launch();
        // If load appended, the course and lesson counts below would double.
        launch();  // a second launch replaces the content, it does not add to it

        QuizzResponse<QuizzEntity> quizz = await(content::getQuizzes);
        // Index 1 is therefore the first regular course, since the discover course comes first.
        assertEquals(4, quizz.getBody().getCourses().size()); // the discover course (-99) first
        CourseEntity europe = quizz.getBody().getCourses().get(1);
        assertEquals(Arrays.asList(1, 2, 3, 4), lessonIds(europe));
        assertEquals(12, europe.getMaxStars());

        // The course's price is quizz.json's until the remote config is up, then the remote config's
        QuizzResponse<CourseEntity> americas = await(c -> content.getCourse(2, c));
        assertEquals(Arrays.asList(5, 6, 7), lessonIds(americas.getBody()));
        // 100 is the price from quizz.json; 500 after initialisation comes from the remote config.
        assertEquals(100, americas.getBody().getPrice());
        assertTrue(remoteConfig.initializeRemoteConfig().isSuccessful());
        assertEquals(500, ((QuizzResponse<CourseEntity>) await(c -> content.getCourse(2, c))).getBody().getPrice());

        LessonEntity classic = ((QuizzResponse<LessonEntity>) await(c -> content.getLesson(1, c))).getBody();
        assertEquals(LessonType.CLASSIC, classic.getType());
        assertEquals(Arrays.asList(1, 2, 3, 4), classic.getItems());
        assertEquals(10, classic.getQuestions().size());
        assertEquals(Arrays.asList(QuestionType.GUESS_WORDS, QuestionType.GUESS_IMAGES), types(classic).subList(0, 2));
        // A classic lesson has no timer (0) and no star positions, unlike the chrono lesson below.
        assertEquals(0, classic.getTimer());
        assertNull(classic.getStarPositions());

        LessonEntity chrono = ((QuizzResponse<LessonEntity>) await(c -> content.getLesson(4, c))).getBody();
        assertEquals(LessonType.CHRONO, chrono.getType());
        assertEquals(20, chrono.getQuestions().size());
        assertEquals(90, chrono.getTimer());
        assertEquals(Arrays.asList(6, 13, 20), chrono.getStarPositions());

        // The league lesson of the first division: its items, and questions for the whole timer
        LeagueLessonEntity league = ((QuizzResponse<LeagueLessonEntity>) await(c -> content.getLeagueLesson(0, c))).getBody();
        assertEquals(10, league.getItems().size());
        // The league lesson must offer at least as many questions as its timer value.
        assertTrue(league.allQuestions().size() >= league.getTimer());

        // An unknown lesson id gives an unsuccessful response rather than an exception.
        assertFalse(((QuizzResponse<?>) await(c -> content.getLesson(99, c))).success());
    }
}
