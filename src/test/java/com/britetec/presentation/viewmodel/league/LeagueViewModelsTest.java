/*
 * Tests of the league view models for the division screen, the end of week and the league profile.
 * Every repository is built with fake(...), which logs each call with its arguments into the
 * shared Calls, and withReporter attaches the same log. Each test launches a continuation object
 * with its matching error handler, or calls a method directly. It then awaits the first value of a
 * given class on the view model's stream and checks the logged calls through calls.last and
 * calls.has.
 */
package com.britetec.presentation.viewmodel.league;

import static com.britetec.presentation.viewmodel.VmTestSupport.*;
import static org.junit.Assert.*;

import app.repository.DivisionRepository;
import app.repository.UserRepository;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.DivisionEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kf.AvatarCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import league.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.AppClock;

@RunWith(RobolectricTestRunner.class)
public class LeagueViewModelsTest {
    /**
     * JUnit creates a new test-class instance for each test, so each test starts with an empty
     * log. The view models created within one test all write into this same log.
     */
    private final Calls calls = new Calls();

    /**
     * leagueAnswers are name/answer pairs passed unchanged to the division fake; the user fake
     * always answers getCachedUser with the given user.
     */
    private LeagueDivisionViewModel division(UserEntity user, Object... leagueAnswers) {
        return withReporter(new LeagueDivisionViewModel(
                fake(UserRepository.class, calls, "getCachedUser", user),
                fake(DivisionRepository.class, calls, leagueAnswers)), calls);
    }

    @Test
    public void aLeagueQuizStartsWithATicketAndIsRefusedWithout() {
        // The two users differ only in the second argument, 1 here and 0 below, and that alone
        // switches between a start and a refusal.
        LeagueDivisionViewModel withTicket = division(user("nick", 1, 0, false, 1, 1, 20, 0));
        withTicket.startQuiz();
        assertNotNull(await(withTicket.getUiState(), LeagueDivisionStartQuiz.class));

        LeagueDivisionViewModel without = division(user("nick", 0, 0, false, 1, 1, 20, 0));
        without.startQuiz();
        assertNotNull(await(without.getUiState(), LeagueDivisionNotEnoughTickets.class));
    }

    @Test
    public void theDivisionScreenLoadsTheDivisionOrSendsToProfileCreation() {
        // A user with an empty name goes to profile creation rather than loading a division.
        LeagueDivisionViewModel noProfile = division(user("", 1, 0, false, 0, 0, null, 0));
        launch(noProfile, new DivisionInitContinuation(noProfile), new LeagueDivisionErrorHandler(noProfile));
        assertNotNull(await(noProfile.getUiState(), LeagueDivisionGoToProfileCreation.class));

        DivisionEntity entity = new DivisionEntity(3, 2, 10, 1000L, new ArrayList<>(), false);
        LeagueDivisionViewModel player = division(user("nick", 1, 0, false, 2, 2, 20, 0),
                "getDivision", new QuizzResponse<>(entity));
        launch(player, new DivisionInitContinuation(player), new LeagueDivisionErrorHandler(player));
        // assertSame requires the very entity the repository returned, not a copy.
        assertSame(entity, await(player.getUiState(), LeagueDivisionDataRetrieved.class).division);

        // No division from the league server: the screen gets an error instead of waiting
        LeagueDivisionViewModel failing = division(user("nick", 1, 0, false, 2, 2, 20, 0),
                "getDivision", QuizzResponse.genericError());
        launch(failing, new DivisionInitContinuation(failing), new LeagueDivisionErrorHandler(failing));
        // A generic repository error reaches the screen as an error state with code 500.
        assertEquals(500, await(failing.getUiState(), LeagueDivisionError.class).error.errorCode.code);
    }

    @Test
    public void aRewardedVideoRefillsTicketsThenStartsTheQuiz() {
        // The service's cached user has the refilled ticket
        LeagueDivisionViewModel vm = division(user("nick", 1, 0, true, 1, 1, 20, 0));
        // The view model's own user has no ticket, while the repository's cached user has one; the
        // start must follow the refill.
        vm.setUserEntity(user("nick", 0, 0, true, 1, 1, 20, 0));
        launch(vm, new VideoWatchedContinuation(vm), new LeagueDivisionErrorHandler(vm));
        assertNotNull(await(vm.getUiState(), LeagueDivisionStartQuiz.class));
        // addTickets must be called exactly once more with one argument,
        // AppClock.ticketReward(true).
        assertArrayEquals(new Object[]{AppClock.ticketReward(true)}, calls.last("addTickets"));
    }

    @Test
    public void theEndOfWeekUnlocksTheDivisionAvatarsReachedAndGoesBackToTheDivisions() {
        UserEntity user = user("nick", 0, 0, false, 0, 2, null, 0);
        // DIVISION_1 is already unlocked, so unlockAvatars is expected to receive only DIVISION_2.
        user.getAvatarsUnlocked().add(AvatarCatalog.Avatar.DIVISION_1.id);
        LeagueEndViewModel vm = withReporter(new LeagueEndViewModel(
                fake(UserRepository.class, calls, "getCachedUser", user),
                fake(DivisionRepository.class, calls, "getDivisionCount", new QuizzResponse<>(4))), calls);
        launch(vm, new EndInitContinuation(vm), new LeagueEndErrorHandler(vm));
        assertFalse(await(vm.leagueEnd, LeagueEndUserRetrieved.class).showAvatar); // division 0 has no avatar
        assertEquals(Collections.singletonList(AvatarCatalog.Avatar.DIVISION_2.id), calls.last("unlockAvatars")[0]);

        // Leaving the end screen must acknowledge the new league and emit the LeagueEndDismissed
        // singleton.
        launch(vm, new NavigateToDivisionsContinuation(vm), new LeagueEndErrorHandler(vm));
        assertSame(LeagueEndDismissed.instance, await(vm.leagueEnd, LeagueEndDismissed.class));
        assertTrue(calls.has("acknowledgeNewLeague"));
        // A player without a division joins one: its number is the division count
        @SuppressWarnings("unchecked")
        Function1<UserEntity, Unit> update = (Function1<UserEntity, Unit>) calls.last("updateCacheUser")[0];
        // Applying the captured cache update to the user sets its division number to 4, the value
        // stubbed for getDivisionCount.
        update.invoke(user);
        assertEquals(Integer.valueOf(4), user.getDivisionNumber());
    }

    /**
     * The user fake answers getCachedUser and isInMaintenance, and the division fake reports a
     * count of 3.
     */
    private LeagueProfileViewModel profile(UserEntity user, boolean maintenance) {
        return withReporter(new LeagueProfileViewModel(
                fake(UserRepository.class, calls, "getCachedUser", user,
                        "isInMaintenance", new QuizzResponse<>(maintenance)),
                fake(DivisionRepository.class, calls, "getDivisionCount", new QuizzResponse<>(3))), calls);
    }

    @Test
    public void aNewLeagueProfileGetsThePackAndFullyStarredCourseAvatarsAndTheirTickets() {
        UserEntity user = user("", 0, 0, true, 0, 0, null, 0);
        LessonEntity starred = new LessonEntity(1, 0, 0, LessonType.UNKNWON, 0, null, new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), 3, false, new ArrayList<>());
        // Course 2 holds two lessons of 3 stars each and has 6 of 6 stars, which is what makes its
        // course avatar expected in the new profile.
        user.getCourses().add(new CourseEntity(2, 0, Arrays.asList(starred, starred), true, 6, 6, 100, 0));
        LeagueProfileViewModel vm = profile(user, false);
        launch(vm, new UpdateProfileContinuation(vm, false, AvatarCatalog.Avatar.PACK_1, "Ann"), new LeagueProfileErrorHandler(vm));
        assertNotNull(await(vm.leagueProfile, LeagueProfileDismissed.class));
        Object[] created = calls.last("createLeagueProfile");
        // The first two create arguments are the avatar id and the name given to
        // UpdateProfileContinuation.
        assertEquals(AvatarCatalog.Avatar.PACK_1.id, created[0]);
        assertEquals("Ann", created[1]);
        assertEquals(Arrays.asList(21, 22, 23, AvatarCatalog.Avatar.COURSE_2.id), created[2]);
        assertEquals(3, created[3]);
    }

    @Test
    public void aLeagueProfileIsEditedButNotCreatedDuringMaintenance() {
        // With the second constructor argument true and maintenance on, the edit still goes
        // through as updateLeagueProfile with the avatar id and the name.
        LeagueProfileViewModel editing = profile(user("nick", 0, 0, false, 1, 1, 20, 0), true);
        launch(editing, new UpdateProfileContinuation(editing, true, AvatarCatalog.Avatar.COURSE_1, "Bob"), new LeagueProfileErrorHandler(editing));
        assertNotNull(await(editing.leagueProfile, LeagueProfileDismissed.class));
        assertArrayEquals(new Object[]{AvatarCatalog.Avatar.COURSE_1.id, "Bob"}, calls.last("updateLeagueProfile"));

        LeagueProfileViewModel creating = profile(user("", 0, 0, false, 0, 0, null, 0), true);
        launch(creating, new UpdateProfileContinuation(creating, false, AvatarCatalog.Avatar.COURSE_1, "Bob"), new LeagueProfileErrorHandler(creating));
        // Creating during maintenance fails with code 423, and no create call may be logged.
        assertEquals(423, await(creating.leagueProfile, LeagueProfileError.class).error.errorCode.code);
        assertFalse(calls.has("createLeagueProfile"));
    }
}
