/*
 * Drives the player's document through the service's suspend calls and reads it back after each
 * step, so the assertions check what was stored and not only what a call returned. setUp gives
 * each test a random uid, loads the bundled course content into an emptied Room database, and
 * wires the service over proxies that answer fixed values. The body and ok helpers unwrap each
 * QuizzResponse.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.repository.DivisionRepository;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.UserRepository;
import app.repository2.AuthenticationRepository;
import com.britetec.data.network.room.AppDatabase;
import com.britetec.domain.entities.CountdownUserEntity;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.domain.entities.QuizFinishedEntity;
import com.britetec.domain.entities.QuizzEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.CourseRepositoryImpl;
import repository.FirestoreRepositoryImpl;
import repository.PreferencesRepository;
import util.AppClock;

// The player's document through FirestoreServiceImpl as the app joins it (SingletonCImpl cases 6 and 7), over
// the in-memory Firestore and the course content of quizz.json in Room. The league, server time and sign-in
// services are not in this part: small doubles stand in for them.
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    /**
     * A new instance is built per test, so each test opens its own connection to the appDatabase
     * file, and close() shuts it afterwards.
     */
    private final AppDatabase db = database();
    /**
     * Seconds since the epoch, the unit of the stored dates. serverTime answers with it, and dates
     * written during a test are compared to it within 5 seconds.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private String uid;
    private UserRepository players;
    private List<CourseEntity> courses;

    @Before
    public void setUp() throws Exception {
        // Because the uid is random for each test, no test finds a player document left by
        // another.
        uid = "player-" + UUID.randomUUID();
        PreferencesRepository preferences = preferences();
        // The uid is written before any service over these preferences is built, and the sign-in
        // proxy below answers the same uid, so the two agree.
        await(c -> preferences.setUid(uid, c));
        RemoteConfigSource remoteConfig = remoteConfig(new DataStoreServiceImpl(preferences));
        remoteConfig.initializeRemoteConfig();
        // getCachedTime always answers the same timestamp, now. Any other server-time call throws.
        ServerTimeRepository serverTime = answering(ServerTimeRepository.class, "getCachedTime", new TimestampEntity(now));
        // This proxy is given no names, so every call on it throws.
        FirestoreRepositoryImpl data = firestore(answering(DivisionRepository.class), remoteConfig, preferences, serverTime);
        CourseRepositoryImpl content = courses(db, remoteConfig);
        String json = quizzJson();
        await(content::reset);
        await(c -> content.load(json, c));
        courses = UserRepositoryTest.<QuizzEntity>body(content::loadQuizz).getCourses();
        players = new FirestoreServiceImpl(data, content, preferences,
                answering(AuthenticationRepository.class, "getCurrentUser",
                        new QuizzResponse<>(new FirebaseAuthenticationUserEntity(uid, "", "", Collections.emptyList()))),
                serverTime);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void aNewPlayerStartsWithTheStartingValuesAndLaterSignInsOnlyRenewTheToken() throws Exception {
        // The first addUser passes a token, an e-mail, learned items [1, 2], 150 gems and the
        // e-mail provider. The checks below expect 1 star, 0 tickets, full energy, and spend and
        // login dates of 0.
        assertTrue(ok(c -> players.addUser("token-1", "ann@example.com", Arrays.asList(1, 2), 150, ProviderEntity.EMAIL, c)));
        UserEntity user = player();
        assertEquals(uid, user.getUid());
        assertEquals("token-1", user.getToken());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals(ProviderEntity.EMAIL, user.getProvider());
        assertEquals(150, user.getGems());
        assertEquals(AppClock.maxEnergy(false), user.getCurrentEnergy());
        assertEquals(1, user.getStars());
        assertEquals(0, user.getTickets());
        assertEquals(Arrays.asList(1, 2), user.getLearnedItems());
        assertEquals(0L, user.getDateEnergySpent());
        assertEquals(0L, user.getDateLastLogin());
        assertTrue(Math.abs(user.getDateRegistration() - now) < 5);
        // Free courses come unlocked, every lesson without stars
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(user.getCourses().get(0).getUnlocked(),
                user.getCourses().get(1).getUnlocked(), user.getCourses().get(2).getUnlocked()));
        List<Integer> lessonIds = new ArrayList<>();
        for (LessonEntity lesson : user.getCourses().get(1).getLessons()) {
            lessonIds.add(lesson.getLessonId());
        }
        assertEquals(Arrays.asList(5, 6, 7), lessonIds);
        assertEquals(0, lesson(user, 1, 2).getStars());
        assertEquals(user, await(players::getCachedUser));

        // A second addUser for the same uid, with zero gems and no learned items, is expected to
        // change only the token and the provider. The 150 gems and items [1, 2] stay.
        await(c -> players.addUser("token-2", "ann@example.com", Collections.emptyList(), 0, ProviderEntity.GOOGLE, c));
        user = player();
        assertEquals("token-2", user.getToken());
        assertEquals(ProviderEntity.GOOGLE, user.getProvider());
        assertEquals(150, user.getGems());
        assertEquals(Arrays.asList(1, 2), user.getLearnedItems());

        // A new e-mail changes only the e-mail
        assertTrue(ok(c -> players.updateEmail("bob@example.com", c)));
        assertEquals("bob@example.com", player().getEmail());
        assertEquals(150, player().getGems());
    }

    @Test
    public void aQuizSpendsOneEnergyAndIsRefusedWithNoEnergyLeft() throws Exception {
        newPlayer(0);
        // A new player starts full, so each spend returns the energy left, counting down from
        // maxEnergy(false) - 1 to 0.
        for (int left = AppClock.maxEnergy(false) - 1; left >= 0; left--) {
            assertEquals(left, (int) UserRepositoryTest.<Integer>body(players::spendEnergy));
        }
        assertFalse(ok(players::spendEnergy));
        assertEquals(0, player().getCurrentEnergy());
        // The first energy spent from full starts the refill clock
        assertTrue(Math.abs(player().getDateEnergySpent() - now) < 5);
    }

    @Test
    public void energyComesBackOneEvery45MinutesUpToTheMaximum() throws Exception {
        newPlayer(0);
        await(players::spendEnergy);
        await(players::spendEnergy);
        UserEntity user = player();
        // Two spends from full leave 3 of 5 and set dateEnergySpent. Every time below is counted
        // in seconds from that date, at one energy per 2700 seconds.
        long spent = user.getDateEnergySpent();

        // At 2699 seconds, one second short of 45 minutes, nothing refills yet. The countdown to
        // the next energy is that one second, given in milliseconds as 1000.
        CountdownUserEntity notYet = body(c -> players.updateEnergies(user, spent + 2699, c));
        assertEquals(3, notYet.getUserEntity().getCurrentEnergy());
        assertEquals(1000L, (long) notYet.getCountdownTime());

        // At exactly 2700 seconds one energy comes back, from 3 to 4. The countdown restarts at a
        // full 2,700,000 ms, and the stored spend date moves to spent + 2700 so the next refill
        // counts from there.
        CountdownUserEntity one = body(c -> players.updateEnergies(user, spent + 2700, c));
        assertEquals(4, one.getUserEntity().getCurrentEnergy());
        assertEquals(2_700_000L, (long) one.getCountdownTime());
        assertEquals(spent + 2700, player().getDateEnergySpent());

        // Ten periods would add 10 energies, but the count stops at 5. A full player has no
        // countdown, and the stored spend date goes back to 0.
        CountdownUserEntity full = body(c -> players.updateEnergies(one.getUserEntity(), spent + 10 * 2700, c));
        assertEquals(5, full.getUserEntity().getCurrentEnergy());
        assertNull(full.getCountdownTime());
        assertEquals(5, player().getCurrentEnergy());
        assertEquals(0L, player().getDateEnergySpent());
    }

    @Test
    public void theDailyResetRefillsTheTicketsOnlyOnTheFirstCallOfADay() throws Exception {
        newPlayer(0);
        // Adding one ticket and then spending it leaves the new player at 0 tickets, so the refill
        // below shows clearly.
        await(c -> players.addTickets(1, c));
        await(players::spendTicket);
        // The player last played yesterday
        userDoc().update("dateLastLogin", new Timestamp(now - 86_400, 0));

        UserEntity yesterday = player();
        // This is the first call with a last login one day (86,400 seconds) earlier. It refills
        // the tickets to ticketsFor(false) and answers the countdown to the next reset after now.
        CountdownUserEntity reset = body(c -> players.updateDailyStates(yesterday, now, c));
        assertEquals(AppClock.ticketsFor(false), reset.getUserEntity().getTickets());
        assertEquals(AppClock.nextResetTime(now), (long) reset.getCountdownTime());
        assertEquals(AppClock.ticketsFor(false), player().getTickets());
        // The login of today is stored in the background
        for (int i = 0; i < 500 && !AppClock.isSameDay(player().getDateLastLogin(), now); i++) {
            // Polls up to 500 times at 10 ms, about 5 seconds, for the background write. The
            // assertion after the loop fails if the write has not landed by then.
            Thread.sleep(10);
        }
        assertTrue(AppClock.isSameDay(player().getDateLastLogin(), now));

        await(players::spendTicket);
        UserEntity today = player();
        // A second call on the same day, one second later, must not refill, so the ticket just
        // spent stays spent.
        CountdownUserEntity later = body(c -> players.updateDailyStates(today, now + 1, c));
        assertEquals(AppClock.ticketsFor(false) - 1, later.getUserEntity().getTickets());
        assertEquals(AppClock.ticketsFor(false) - 1, player().getTickets());
    }

    @Test
    public void aWonQuizAddsItsRewardsALostOneOnlyRecordsItsMistakes() throws Exception {
        newPlayer(20);
        // The player starts with 20 gems and the won quiz is expected to bring them to 30. Item 1
        // was already learned through newPlayer, so only 2 of the items 1, 2 and 3 count as new.
        // Course 1, lesson 2 gets 3 stars, which also adds 3 to the player's stars and to the
        // first course's stars.
        QuizFinishedEntity won = body(c -> players.quizFinished(10, 3, 0, 1, 2, 3, Arrays.asList(1, 2, 3),
                Collections.emptyList(), false, 0L, 0, null, c));
        assertEquals(30, won.getGems());
        assertEquals(2, won.getNewLearnedItemsCount());
        UserEntity user = player();
        assertEquals(30, user.getGems());
        assertEquals(1 + 3, user.getStars());
        assertEquals(Arrays.asList(1, 2, 3), user.getLearnedItems());
        assertEquals(3, lesson(user, 1, 2).getStars());
        assertEquals(3, user.getCourses().get(0).getStars());

        // The lost quiz passes no gems, stars or items. The checks below expect the earlier gems,
        // stars and lesson stars unchanged and this question recorded as the only failed one.
        QuestionEntity mistake = new QuestionEntity(QuestionType.CLASSIC, 3, Arrays.asList(5, 6), 1, 2);
        QuizFinishedEntity lost = body(c -> players.quizFinished(0, 0, 0, 1, 2, 0, Collections.emptyList(),
                Collections.singletonList(mistake), false, 0L, 0, null, c));
        assertEquals(0, lost.getNewLearnedItemsCount());
        user = player();
        assertEquals(30, user.getGems());
        assertEquals(4, user.getStars());
        assertEquals(Arrays.asList(1, 2, 3), user.getLearnedItems());
        assertEquals(3, lesson(user, 1, 2).getStars());
        assertEquals(Collections.singletonList(mistake), user.getFailedQuestions());
    }

    @Test
    public void aCourseIsBoughtWithGemsOnlyWhenThereAreEnough() throws Exception {
        // Both paid courses cost 500 gems (the remote config's price_2 and price_3)
        newPlayer(600);
        assertTrue(ok(c -> players.buyCourse(courses.get(2), c))); // after the discover course (-99) and Europe
        // 100 gems are left after the first purchase, fewer than the 500 the next course costs, so
        // this purchase is refused and changes nothing.
        assertFalse(ok(c -> players.buyCourse(courses.get(3), c)));
        UserEntity user = player();
        // 600 - 500 = 100, and only the player's second course turns unlocked.
        assertEquals(100, user.getGems());
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(user.getCourses().get(0).getUnlocked(),
                user.getCourses().get(1).getUnlocked(), user.getCourses().get(2).getUnlocked()));
    }

    @Test
    public void aTicketIsSpentAndAddedBackUpToTheMaximum() throws Exception {
        newPlayer(0);
        await(c -> players.addTickets(1, c));
        assertEquals(0, (int) UserRepositoryTest.<Integer>body(players::spendTicket));
        assertFalse(ok(players::spendTicket));
        // Adding 5 to 0 would go past the maximum, so the count is expected to stop at
        // maxTickets(false).
        await(c -> players.addTickets(5, c));
        assertEquals(AppClock.maxTickets(false), player().getTickets());
    }

    @Test
    public void theMaintenanceFlagIsReadFromConfigStatus() throws Exception {
        // The flag lives in the shared config/status document, not in the player's document, so
        // the finally block writes false back for any later test.
        DocumentReference status = FirebaseFirestore.getInstance().collection("config").document("status");
        try {
            // The first read expects false, so the status document must already hold maintenance
            // false.
            assertEquals(Boolean.FALSE, maintenance());
            status.update("maintenance", true);
            assertEquals(Boolean.TRUE, maintenance());
            // A status without the flag counts as maintenance
            status.set(Collections.emptyMap());
            assertEquals(Boolean.TRUE, maintenance());
        } finally {
            status.set(Collections.singletonMap("maintenance", false));
        }
    }

    private void newPlayer(int gems) throws Exception {
        await(c -> players.addUser("token", "", Collections.singletonList(1), gems, ProviderEntity.ANONYMOUS, c));
    }

    /**
     * Reads the document through getUser each time, so the checks see what was stored by the last
     * call.
     */
    private UserEntity player() throws Exception {
        return body(players::getUser);
    }

    private DocumentReference userDoc() {
        return FirebaseFirestore.getInstance().collection("users").document(uid);
    }

    // The flag is answered through a success listener, which runs on the main looper
    private Boolean maintenance() throws Exception {
        // await blocks its thread through runBlocking, so it runs on a pool thread while this
        // thread idles the main looper every 5 ms until the answer is done. Awaiting on this
        // thread would block the very looper that the listener needs.
        CompletableFuture<QuizzResponse<Boolean>> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return await(players::isInMaintenance);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        while (!answer.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer.get().getBody();
    }

    private static <T> T body(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return ServiceTestKit.<QuizzResponse<T>>await(call).getBody();
    }

    /**
     * Answers only whether the QuizzResponse reports success, as used for refused spends and
     * purchases.
     */
    private static boolean ok(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return ServiceTestKit.<QuizzResponse<?>>await(call).success();
    }

    // A service of another part: answers the named calls with the given values, and fails any other
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object... namesAndAnswers) {
        // The arguments alternate name and answer. indexOf finds the first position of the method
        // name, and the answer is the entry after it. On a proxy, toString, equals and hashCode
        // also reach this handler, so they throw unless they are named.
        List<Object> answers = Arrays.asList(namesAndAnswers);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            int i = answers.indexOf(method.getName());
            if (i < 0) {
                throw new UnsupportedOperationException(method.getName());
            }
            return answers.get(i + 1);
        });
    }

    /**
     * Searches every course for the matching pair of course id and lesson id. If nothing matches,
     * it throws AssertionError, which fails the test.
     */
    private static LessonEntity lesson(UserEntity user, int courseId, int lessonId) {
        for (CourseEntity course : user.getCourses()) {
            for (LessonEntity lesson : course.getLessons()) {
                if (course.getCourseId() == courseId && lesson.getLessonId() == lessonId) {
                    return lesson;
                }
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }
}
