/*
 * Robolectric tests of HomeViewModel built with fake repositories, one shared user and a real
 * settings store from settings(). Each test records the uiState events first, then either calls a
 * view model method directly or launches a coroutine body with a HomeErrorReporter, and waits for
 * the n-th event. The tests cover when a quiz may start (energy or pack, else a refill offer) and
 * a video-funded refill. They also cover a booster reset that is persisted in settings, the unlock
 * popup and purchase of a locked course, and the first load that merges the user's progress into
 * the content's courses.
 */
package com.britetec.presentation.viewmodel.home;

import static app.firestore.ServiceTestKit.settings;
import static com.britetec.presentation.viewmodel.VmTestSupport.await;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.remoteConfig;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.home.CourseClickHandler;
import app.home.HomeBoosterReset;
import app.home.HomeCourseBought;
import app.home.HomeError;
import app.home.HomeErrorReporter;
import app.home.HomeEvent;
import app.home.HomeInitCoroutine;
import app.home.HomeNotEnoughEnergy;
import app.home.HomeNotEnoughGemsPopup;
import app.home.HomeStartQuiz;
import app.home.HomeUnlockPopup;
import app.home.HomeUserRetrieved;
import app.repository.AuthRepository;
import app.repository.ContentRepository;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import com.google.android.gms.games.PlayGames;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.AppClock;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private final UserEntity user = user();
    private final Fake<UserRepository> users = new Fake<>(UserRepository.class).returns("getCachedUser", user);
    private final Fake<ContentRepository> content = new Fake<>(ContentRepository.class);
    /**
     * Kept as a field because the booster test reads the stored booster date back from this same
     * store.
     */
    private final SettingsStore settings = settings();

    /**
     * The auth fake answers getCurrentUser with an empty response, and the server-time fake has no
     * answers configured.
     */
    private HomeViewModel home() {
        return withTelemetry(new HomeViewModel(users.get(), content.get(), new Fake<>(ServerTimeRepository.class).get(),
                settings, new Fake<>(AuthRepository.class).returns("getCurrentUser", new QuizzResponse<>()).get(),
                remoteConfig()));
    }

    /**
     * The image id is derived as 10 + id, so course 1 gets 11, which the load test asserts. The
     * fifth constructor argument is fixed at 9.
     */
    private static CourseEntity course(int id, int price, List<LessonEntity> lessons, boolean unlocked, int stars) {
        return new CourseEntity(id, 10 + id, lessons, unlocked, stars, 9, price, 1);
    }

    @Test
    public void aQuizStartsWithEnergyOrAPackElseARefillIsOffered() throws Exception {
        HomeViewModel vm = home();
        List<HomeEvent> events = record(vm.getUiState());
        user.setCurrentEnergy(3);
        user.setStarsLearnedLesson(7);
        // Energy 3 leads to a start with 2, and the user's starsLearnedLesson of 7 is passed
        // through to the event.
        vm.startQuiz(12, 2);
        HomeStartQuiz start = (HomeStartQuiz) await(events, 1).get(0);
        assertEquals(12, start.lessonId);
        assertEquals(2, start.currentEnergy);
        assertEquals(7, start.starsLearnedLesson);

        user.setCurrentEnergy(0);
        user.setGems(40);
        // At zero energy without a pack, the event offers a refill with the user's 40 gems and the
        // requested lesson, and autoAd is false.
        vm.startQuiz(12, null);
        HomeNotEnoughEnergy refill = (HomeNotEnoughEnergy) await(events, 2).get(1);
        assertFalse(refill.autoAd);
        assertEquals(40, refill.gems);
        assertEquals(12, refill.lessonId);

        // Once the user has a pack, zero energy still starts the quiz.
        user.setPack(true);
        vm.startQuiz(12, null);
        assertTrue(await(events, 3).get(2) instanceof HomeStartQuiz);
    }

    @Test
    public void aWatchedVideoRefillsTheEnergyThenStartsTheQuiz() throws Exception {
        // The handler adds args[0] to the shared user's energy, so the quiz start that follows
        // sees the refilled amount.
        users.on("addEnergies", args -> {
            user.setCurrentEnergy(user.getCurrentEnergy() + (Integer) args[0]);
            return new QuizzResponse<>();
        });
        HomeViewModel vm = home();
        List<HomeEvent> events = record(vm.getUiState());
        vm.videoWatched(5, 1);
        HomeStartQuiz start = (HomeStartQuiz) await(events, 1).get(0);
        // addEnergies receives AppClock.energyReward(false), and the start reports that amount
        // minus the one unit the quiz spends.
        assertEquals(AppClock.energyReward(false), users.args("addEnergies").get(0));
        assertEquals(AppClock.energyReward(false) - 1, start.currentEnergy);

        // A failed addEnergies must end in HomeError rather than a quiz start.
        users.returns("addEnergies", QuizzResponse.genericError());
        vm.videoWatched(5, 1);
        assertTrue(await(events, 2).get(1) instanceof HomeError);
    }

    @Test
    public void theBoosterIsResetForTheRemoteConfigsDuration() throws Exception {
        HomeViewModel vm = home();
        List<HomeEvent> events = record(vm.getUiState());
        // Taken before the reset, so the stored date must be at least this time plus 30 minutes
        // expressed in milliseconds. The event's timer is in seconds, which gives 1800.
        long before = System.currentTimeMillis();
        vm.resetBooster();
        // 30 minutes in the in-app defaults
        assertEquals(30 * 60, ((HomeBoosterReset) await(events, 1).get(0)).timer);
        // getBoosterDate is a suspend function; runBlocking hands the lambda its continuation c so
        // it can be called from Java.
        long boosterDate = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.getBoosterDate(c));
        assertTrue(boosterDate >= before + 30 * 60_000L);
    }

    @Test
    public void aLockedCourseIsOfferedWhenItsPriceIsMetAndBoughtOnConfirmation() throws Exception {
        users.returns("buyCourse", new QuizzResponse<>());
        HomeViewModel vm = home();
        List<HomeEvent> events = record(vm.getUiState());
        HomeErrorReporter onError = new HomeErrorReporter(vm);
        CourseEntity course = course(2, 100, Collections.emptyList(), false, 0);
        // A price of 100 against exactly 100 gems yields the unlock popup; one gem fewer yields
        // the not-enough-gems popup, so the check is greater-or-equal.
        user.setGems(100);
        launch(vm, new CourseClickHandler(vm, course), onError);
        assertTrue(await(events, 1).get(0) instanceof HomeUnlockPopup);
        user.setGems(99);
        launch(vm, new CourseClickHandler(vm, course), onError);
        assertTrue(await(events, 2).get(1) instanceof HomeNotEnoughGemsPopup);

        // The unlock coroutine is launched directly, as the confirmation would launch it. It must
        // call buyCourse with the course as its only argument and emit HomeCourseBought.
        launch(vm, new app.home.UnlockCourseCoroutine(vm, course), onError);
        assertEquals(course, ((HomeCourseBought) await(events, 3).get(2)).course);
        assertEquals(Collections.singletonList(course), users.args("buyCourse"));
    }

    @Test
    public void homeLoadsTheUserWithItsProgressOnTheContentsCourses() throws Exception {
        // The user's only lesson, with 3 stars, must survive the merge unchanged.
        List<LessonEntity> lessons = Collections.singletonList(new LessonEntity(1, 0, 0, LessonType.CLASSIC, 0, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 3, false, new ArrayList<>()));
        // The user's course 1 is unlocked and holds the lessons, while the content's course 1 has
        // price 50 and is locked and empty. The merge must take price and image from the content
        // and unlocked and lessons from the user.
        user.getCourses().add(course(1, 0, lessons, true, 3));
        content.returns("getQuizzes", new QuizzResponse<>(new QuizzEntity(
                Collections.singletonList(course(1, 50, Collections.emptyList(), false, 0)))));
        HomeViewModel vm = home();
        List<HomeEvent> events = record(vm.getUiState());
        // First session at launch: the cached user, no server time
        launch(vm, new HomeInitCoroutine(vm, true, true, PlayGames.getGamesSignInClient(null)), new HomeErrorReporter(vm));
        // The init can emit other events as well, so every event recorded so far is scanned and
        // the last HomeUserRetrieved is kept.
        HomeUserRetrieved retrieved = null;
        for (HomeEvent event : await(events, 1)) {
            if (event instanceof HomeUserRetrieved) retrieved = (HomeUserRetrieved) event;
        }
        CourseEntity merged = retrieved.userEntity.getCourses().get(0);
        assertEquals(50, merged.getPrice());
        assertEquals(11, merged.getImageId());
        assertTrue(merged.getUnlocked());
        assertEquals(lessons, merged.getLessons());
        // 30 is the booster duration in minutes, matching the in-app default checked by the
        // booster test.
        assertEquals(30, retrieved.boosterDuration);
    }
}
