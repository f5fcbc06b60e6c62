/*
 * Robolectric tests of CourseDetailsViewModel, run against fake content and user repositories that
 * share one mutable user. Each test builds the view model with courseDetails(), records its state
 * stream, and launches a ModelStartAction with its CourseDetailsModelLambda. It then waits until
 * the recorded list reaches a given count and inspects the entry at that index. The first test
 * checks how the loaded course combines content data with the user's saved progress, and that a
 * failed fetch gives ErrorState. The second test checks that starting a quiz spends energy when
 * there is some and offers a refill when there is none.
 */
package com.britetec.presentation.viewmodel.coursedetails;

import static app.firestore.ServiceTestKit.settings;
import static com.britetec.presentation.viewmodel.VmTestSupport.await;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.remoteConfig;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.repository.ContentRepository;
import app.repository.UserRepository;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import states.CourseLoadedState;
import states.ErrorState;
import states.NoEnergyState;
import states.QuizStartState;
import states.ViewState;
import viewmodels.CourseDetailsModelLambda;
import viewmodels.ModelStartAction;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailsViewModelTest {
    /**
     * getCachedUser answers with this same instance, so any energy, gems or courses a test sets on
     * it afterwards are seen by the view model.
     */
    private final UserEntity user = user();
    private final Fake<UserRepository> users = new Fake<>(UserRepository.class).returns("getCachedUser", user);
    private final Fake<ContentRepository> content = new Fake<>(ContentRepository.class);

    /**
     * Only the id, line, stars and broken flag vary between lessons; every other constructor
     * argument is zero, null or an empty list.
     */
    private static LessonEntity lesson(int id, int line, int stars, boolean broken) {
        return new LessonEntity(id, 0, line, LessonType.CLASSIC, 0, null, new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), stars, broken, new ArrayList<>());
    }

    private CourseDetailsViewModel courseDetails() {
        // The content's course 4 has two lessons; the user has 2 stars and a broken star on the first
        content.returns("getCourse", new QuizzResponse<>(new CourseEntity(4, 1,
                Arrays.asList(lesson(40, 1, 0, false), lesson(41, 2, 0, false)), false, 0, 6, 100, 1)));
        // The user's copy of course 4 differs from the content's copy: it is unlocked, it holds
        // one lesson rather than two, and its stars differ. Because of this, each assertion can
        // tell which source a merged field came from.
        user.getCourses().add(new CourseEntity(4, 0, Collections.singletonList(lesson(40, 0, 2, true)), true, 2, 0, 0, 0));
        CourseDetailsViewModel vm = withTelemetry(new CourseDetailsViewModel(content.get(), users.get(), settings(), remoteConfig()));
        // courseId is set on the field here; the tests also pass the same 4 to ModelStartAction.
        vm.courseId = 4;
        return vm;
    }

    @Test
    public void theCourseIsLoadedWithTheUsersStarsAndItsBooster() throws Exception {
        CourseDetailsViewModel vm = courseDetails();
        // Recording starts before the launch so the first emitted state lands at index 0;
        // await(states, n) returns once n states have been recorded.
        List<ViewState> states = record(vm.getState());
        launch(vm, new ModelStartAction(vm, 4), new CourseDetailsModelLambda(vm));
        CourseLoadedState loadedState = (CourseLoadedState) await(states, 1).get(0);
        CourseEntity course = loadedState.course;
        assertTrue(course.getUnlocked());
        assertEquals(2, course.getStars());
        assertEquals(2, course.getLessons().get(0).getStars());
        assertTrue(course.getLessons().get(0).getBroken());
        assertEquals(0, course.getLessons().get(1).getStars());
        assertEquals(2, course.getLessons().get(1).getLine());
        assertEquals(30, loadedState.aggLessonsLearned);
        assertEquals(user, loadedState.user);

        // Replacing the stub on the same fake makes the second launch see a generic error, which
        // arrives as the second recorded state.
        content.returns("getCourse", QuizzResponse.genericError());
        launch(vm, new ModelStartAction(vm, 4), new CourseDetailsModelLambda(vm));
        assertTrue(await(states, 2).get(1) instanceof ErrorState);
    }

    @Test
    public void aLessonStartsWithEnergyElseARefillIsOffered() throws Exception {
        CourseDetailsViewModel vm = courseDetails();
        List<ViewState> states = record(vm.getState());
        launch(vm, new ModelStartAction(vm, 4), new CourseDetailsModelLambda(vm));
        await(states, 1);
        // With energy 2, the expected start reports newCurrentEnergy 1, so one unit is spent per
        // quiz.
        user.setCurrentEnergy(2);
        vm.startQuiz(40, 3, null);
        QuizStartState start = (QuizStartState) await(states, 2).get(1);
        assertEquals(4, start.chapterId);
        assertEquals(40, start.lessonId);
        assertEquals(Integer.valueOf(3), start.numQuestions);
        assertEquals(1, start.newCurrentEnergy);
        // The badge needs the course's 6 stars, the user has 2
        assertEquals(4, start.sectionIndex);
        assertTrue(start.boosterUsed);

        // With no energy, the expected NoEnergyState carries the user's 15 gems and the id 41
        // given to startQuiz. Its lessonPosition is null because startQuiz got a null third
        // argument.
        user.setCurrentEnergy(0);
        user.setGems(15);
        vm.startQuiz(41, 3, null);
        NoEnergyState noEnergy = (NoEnergyState) await(states, 3).get(2);
        assertFalse(noEnergy.autoRefill);
        assertEquals(15, noEnergy.gems);
        assertEquals(41, noEnergy.courseId);
        assertNull(noEnergy.lessonPosition);
    }
}
