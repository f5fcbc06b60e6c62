/*
 * Robolectric tests that drive the end of a lesson through its screens and check what follows.
 * Winning a course's last lesson shows the badge page, stores its rewards and unlocks an
 * achievement, while losing a lesson leads to an interstitial ad or, when no ad can be loaded, to
 * the pack promo. The helpers come from ScreenTestKit and QuizJobsTest through static imports. The
 * remote config and StandInAds.noFill are static and shared between tests, so resetAds puts them
 * back after each one. loseAndContinue and packPromo chain those helpers to reach the screen that
 * follows a lost lesson.
 */
package com.britetec.presentation.view.questions;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static com.britetec.presentation.view.questions.QuizJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actions.QuizStartDirections;
import android.os.Looper;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.games.PlayGames;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The end of a quiz: the badge page, and what comes between two quizzes (interstitial or pack promo). */
@RunWith(RobolectricTestRunner.class)
public class QuizEndJobsTest {

    /**
     * Runs after every test. Without it, a later test in the same JVM would inherit ad_frequency 0
     * or a failing ad load from one of the ad tests.
     */
    @After
    public void resetAds() {
        FirebaseRemoteConfig.getInstance().publish(Map.of());
        StandInAds.noFill = false;
    }

    @Test
    public void theStarsThatCompleteACourseWinItsBadge() {
        // Lessons 2 to 4 already hold 3 stars each, which matches the course's stored 9, and
        // lesson 1 holds 0. Winning lesson 1 for 3 stars therefore gives every listed lesson 3
        // stars.
        List<Object> lessons = List.of(Map.of("lessonId", 1, "stars", 0), Map.of("lessonId", 2, "stars", 3),
                Map.of("lessonId", 3, "stars", 3), Map.of("lessonId", 4, "stars", 3));
        String uid = signedInPlayer(Map.of("currentEnergy", 5, "courses",
                List.of(Map.of("courseId", 1, "unlocked", true, "stars", 9, "lessons", lessons))));
        ContainerActivity activity = startLesson(1, 1);
        tap(view(R.id.question_welcome_button));
        // The loop body is empty because answer taps and idles on its own. The loop stops once no
        // question is shown.
        while (answer(true)) { }
        tap(view(activity.getString(R.string.questions_end_button)));
        // the badge page comes before the rewards; the course's avatar and 3 VIP tickets are stored
        assertTrue(texts().containsAll(List.of(activity.getString(R.string.success_badge_title),
                activity.getString(R.string.success_badge_text))));
        // getResult is read at once, so the test relies on the get task being complete by then; an
        // incomplete Task would throw.
        Map<String, Object> user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        // The first unlocked avatar's id, 1, is the completed course's id.
        assertEquals(1, ((Number) ((List<?>) user.get("avatarsUnlocked")).get(0)).intValue());
        assertEquals(3, ((Number) user.get("ticketsVip")).intValue());
        assertTrue(PlayGames.getRecordedUnlocks().contains(activity.getString(R.string.achievement_first_course_completed))); // course 1 of quizz.json
        // The rewards page appears only after the badge page's button is tapped.
        tap(view(R.id.fragment_success_badge_button));
        assertNotNull(view(R.id.rewards_button));
    }

    /** A lesson lost (one right answer, then mistakes), its end and rewards pages passed. */
    static void loseAndContinue(ContainerActivity activity) {
        // One right answer, then wrong ones until no question is left. The lesson ends as a loss
        // rather than a win.
        tap(view(R.id.question_welcome_button));
        answer(true);
        while (answer(false)) { }
        tap(view(activity.getString(R.string.questions_end_button)));
        // the results are sent off the main thread; the pages' animations go on meanwhile
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); return view(R.id.rewards_button) != null; });
        tap(view(R.id.rewards_button));
    }

    /**
     * Scans the log lines Robolectric captured under the "Ads" tag and matches them by prefix
     * only.
     */
    static boolean adShown() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("interstitial ad shown"));
    }

    @Test
    public void anInterstitialComesAfterTheQuizzesTheRemoteConfigSets() {
        // ad_frequency 0: the first quiz loads the ad, the next one shows it
        FirebaseRemoteConfig.getInstance().publish(Map.of("ad_frequency", "0"));
        signedInPlayer(PLAYER);
        ContainerActivity activity = startLesson(1, 1);
        loseAndContinue(activity);
        // After the first quiz, ad_frequency 0 only loads the ad, so none has been shown yet and
        // the app is back on the course page.
        assertFalse(adShown());
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        // Starts the same lesson again with the same arguments startLesson uses. This skips the
        // course page's own path.
        activity.getNavController().navigate(new QuizStartDirections(1, 1, 3, 0, 0, false, false));
        waitFor(() -> view(R.id.question_welcome_button) != null);
        loseAndContinue(activity);
        // The second quiz's end shows the ad that the first one loaded, and then returns to the
        // course page.
        assertTrue(adShown());
        assertEquals(R.id.courseDetailsFragment, destination(activity));
    }

    /** No interstitial to load (no fill): the pack promo comes instead, after the rewards page. */
    static ContainerActivity packPromo() {
        // ad_frequency 0 makes an ad due after the first quiz. noFill makes its load fail, so the
        // promo takes its place. resetAds undoes both settings.
        FirebaseRemoteConfig.getInstance().publish(Map.of("ad_frequency", "0"));
        StandInAds.noFill = true;
        signedInPlayer(PLAYER);
        ContainerActivity activity = startLesson(1, 1);
        loseAndContinue(activity);
        // Seeing the promo's shop button is how the test knows the promo is on screen.
        assertNotNull(view(R.id.custom_ad_pack_quizz_shop_button));
        return activity;
    }

    @Test
    public void thePackPromoSkipButtonClosesIt() {
        ContainerActivity activity = packPromo();
        tap(view(R.id.custom_ad_pack_quizz_skip_button));
        // The promo is gone once its shop button is no longer found.
        assertNull(view(R.id.custom_ad_pack_quizz_shop_button));
        assertEquals(R.id.courseDetailsFragment, destination(activity));
    }

    @Test
    public void thePackPromoShopButtonOpensTheShop() {
        ContainerActivity activity = packPromo();
        tap(view(R.id.custom_ad_pack_quizz_shop_button));
        assertNull(view(R.id.custom_ad_pack_quizz_shop_button));
        assertEquals(R.id.shopFragment, destination(activity));
    }
}
