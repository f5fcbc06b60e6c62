/*
 * Launches the app for a signed-in player whose stored fields each test chooses. It then drives
 * the home screen, course details, lesson start, energy dialogs, promo, course purchase,
 * broken-lesson notice and other-quizzes list by tapping views. After each step it checks the
 * navigation destination and the player's Firestore document. The home helpers sign in, launch and
 * wait until the Europe tile is shown before any tap, and stored only works after home has set
 * uid.
 */
package com.britetec.presentation.view.home;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home, course details and other quizzes, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Id of the player signed in by the latest home call; stored reads this player's document, so
     * it must be set first.
     */
    private String uid;

    /**
     * Shortcut for a player with only gem and energy counts, as in home(150, 5).
     */
    private ContainerActivity home(int gems, int energy) {
        return home(Map.of("gems", gems, "currentEnergy", energy));
    }

    private ContainerActivity home(Map<String, Object> player) {
        uid = signedInPlayer(player);
        ContainerActivity activity = launch();
        // The Europe tile's text is taken as the sign that the home screen has loaded its courses,
        // so later taps do not run on an empty screen.
        assertTrue(waitFor(() -> view("Europe") != null));
        assertEquals(R.id.homeFragment, destination(activity));
        return activity;
    }

    private void tapCourse(String title) {
        // view finds the title's text, and its parent is taken as the whole tile.
        View tile = (View) view(title).getParent();
        // When the tile has a course_background child the click goes there, otherwise to the tile
        // itself.
        View background = tile.findViewById(R.id.course_background);
        (background != null ? background : tile).performClick();
        // idle lets the navigation started by the click finish before the caller checks the
        // destination.
        idle();
    }

    private long stored(String field) {
        // A missing or non-numeric field yields -1, so an absent value fails the caller's equality
        // check instead of throwing a cast error.
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().get(field) instanceof Number n ? n.longValue() : -1;
    }

    @Test
    public void aPlayerOpensACourseAndStartsALessonWhichSpendsOneEnergy() {
        ContainerActivity activity = home(150, 5);
        // the courses of quizz.json and the other quizzes' tile
        assertTrue(texts().containsAll(java.util.List.of("Europe", "Americas", "Asia", "Other quizzes")));
        tapCourse("Europe");
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Lesson 1", "Lesson 2", "Lesson 3", "Lesson 4")));
        view(R.id.course_details_arrow_back).performClick(); // back home, then the course again
        idle();
        assertEquals(R.id.homeFragment, destination(activity));
        tapCourse("Europe");
        // the badge's locked parts tell how to win it
        for (int id : new int[] {R.id.course_details_badge, R.id.course_details_badge_tickets}) {
            view(id).performClick();
            idle();
            assertNotNull(view(activity.getString(R.string.lesson_badge_locked_title)));
            view(R.id.dialog_button1).performClick();
            idle();
        }
        // a tap on the title, the header or the page hides the lesson's bubble; one on the bubble keeps it
        for (int id : new int[] {R.id.course_details_title, R.id.course_details_header_image, R.id.course_details_container, R.id.course_details_info_bulle}) {
            // Each round first opens the bubble with the lesson button, then taps one target.
            // Whether Start is still shown tells whether the bubble stayed, which is expected only
            // when the bubble itself is tapped.
            view(R.id.lesson_button).performClick();
            idle();
            view(id).performClick();
            idle();
            assertEquals(id == R.id.course_details_info_bulle, view("Start") != null);
        }
        view("Start").performClick();
        idle();
        assertEquals(R.id.questionsFragment, destination(activity));
        // Starting from 5, starting the lesson leaves 4 in the stored document.
        assertEquals(4, stored("currentEnergy"));
    }

    /**
     * Opens the lesson's bubble and taps Start; the caller must already be on a course's details.
     */
    private void startLesson() {
        view(R.id.lesson_button).performClick();
        idle();
        view("Start").performClick();
        idle();
    }

    @Test
    public void withNoEnergyALessonOpensTheEnergyDialogWhoseVideoRefillsIt() {
        // the last energy was spent 10 minutes ago: the next comes in 35 minutes
        ContainerActivity activity = home(Map.of("gems", 150, "currentEnergy", 0, "dateEnergySpent", new Timestamp(System.currentTimeMillis() / 1000 - 600, 0)));
        // the top bar's energy tap opens its energy panel, which shows the energy countdown
        activity.findViewById(R.id.topbar_energy_zone).performClick();
        // The top bar's timer may show 34 or 35 minutes, depending on how many seconds passed
        // since the timestamp was built.
        String countdown = ((TextView) activity.findViewById(R.id.topbar_energy_timer)).getText().toString();
        assertTrue(countdown, countdown.matches("3[45]:\\d\\d"));
        // The panel's text embeds the same countdown, so matching it ties the panel to the timer's
        // value.
        assertNotNull(view("Next energy in " + countdown + "."));
        // The close button, the timer itself and the info button each toggle the panel, seen as
        // its text disappearing and reappearing in turn.
        activity.findViewById(R.id.topbar_info_close).performClick();
        assertNull(view("Next energy in " + countdown + "."));
        activity.findViewById(R.id.topbar_energy_timer).performClick();
        assertNotNull(view("Next energy in " + countdown + "."));
        activity.findViewById(R.id.topbar_info_button).performClick();
        assertNull(view("Next energy in " + countdown + "."));
        activity.findViewById(R.id.topbar_learned_zone).performClick();
        assertNotNull(view("You have learned 0 items."));
        // a tap on the home screen shows the top bar's values again
        ((TextView) activity.findViewById(R.id.topbar_gems)).setText("");
        activity.findViewById(R.id.home_cl).performClick();
        assertEquals("150", ((TextView) activity.findViewById(R.id.topbar_gems)).getText().toString());
        tapCourse("Europe");
        startLesson();
        assertNotNull(view("No more energy"));
        assertEquals(R.id.courseDetailsFragment, destination(activity));
        // A refused lesson start spends nothing, so the stored energy stays at 0.
        assertEquals(0, stored("currentEnergy"));
        view(R.id.dialog_button4).performClick(); // close
        idle();
        assertNull(view("No more energy"));
        startLesson();
        view(R.id.dialog_button1).performClick(); // the video (the rewarded ad stand-in), then the refill
        idle();
        assertNull(view("No more energy"));
        assertEquals(R.id.questionsFragment, destination(activity)); // refilled by one, which the lesson spends
        assertEquals(0, stored("currentEnergy"));
    }

    @Test
    public void withTheAutoRefillConfigTheNoEnergyDialogCanBeCancelled() {
        // Published before home launches the app and cleared right after, so the flag is set only
        // for this launch.
        FirebaseRemoteConfig.getInstance().publish(Map.of("refill_auto_ad", "true"));
        home(Map.of("gems", 150, "currentEnergy", 0, "dateEnergySpent", new Timestamp(System.currentTimeMillis() / 1000 - 600, 0)));
        FirebaseRemoteConfig.getInstance().publish(Map.of());
        tapCourse("Europe");
        startLesson();
        assertNotNull(view(R.id.energy_auto_dialog_title)); // its video starts by itself unless cancelled
        // The image button dismisses the auto dialog, and its title's absence is what the test
        // checks.
        view(R.id.dialog_image_button1).performClick();
        idle();
        assertNull(view(R.id.energy_auto_dialog_title));
    }

    @Test
    public void theStarterPromoOfANewPlayerOpensTheShop() {
        // registered now, with the 15 learned flags that open the home screen's lessons and promo
        ContainerActivity activity = home(Map.of("gems", 150, "learnedItems", java.util.stream.IntStream.rangeClosed(1, 15).boxed().toList(),
                "dateRegistration", new Timestamp(System.currentTimeMillis() / 1000, 0)));
        // The promo is looked for after the home screen has loaded, so it is waited for on its
        // own.
        assertTrue(waitFor(() -> view(R.id.promo_outline) != null));
        view(R.id.promo_outline).performClick();
        idle();
        assertEquals(R.id.shopFragment, destination(activity));
    }

    @Test
    public void aLockedCourseIsBoughtOnlyWithEnoughGems() {
        // With 150 gems, the locked course only shows the not-enough message and the stored count
        // is left at 150.
        home(150, 5);
        tapCourse("Americas");
        assertNotNull(view("You do not have enough gems."));
        assertEquals(150, stored("gems"));
        // Calling home again replaces uid and launches a new activity for a player holding 600
        // gems.
        ContainerActivity activity = home(600, 5);
        tapCourse("Americas");
        view("Unlock").performClick();
        idle();
        assertNotNull(view("Course unlocked: Americas"));
        // 600 - 500 = 100, so unlocking this course charges 500 gems.
        assertEquals(100, stored("gems"));
        view("Let's go").performClick();
        idle();
        assertEquals(R.id.homeFragment, destination(activity));
    }

    @Test
    public void aBrokenLessonShowsTheBrokenInfoModal() {
        // A single lesson marked broken inside one unlocked course. launch is called directly
        // because the app opens the broken-lesson notice rather than the home screen that home
        // would assert.
        Map<String, Object> lesson = Map.of("lessonId", 1, "stars", 3, "broken", true);
        signedInPlayer(Map.of("courses", java.util.List.of(Map.of("courseId", 1, "unlocked", true, "stars", 3, "lessons", java.util.List.of(lesson)))));
        ContainerActivity activity = launch();
        assertTrue(waitFor(() -> destination(activity) == R.id.brokenInfoFragment));
        assertNotNull(view("Some of your lessons are broken: win them again with all their stars to mend them."));
        view("Got it").performClick();
        idle();
        assertEquals(R.id.homeFragment, destination(activity));
    }

    @Test
    public void otherQuizzesListsTheCatalogApps() throws Exception {
        // the setting other_apps_host names this port (the screen reads it as it starts its load)
        catalogserver.CatalogServer.start(8090);
        ContainerActivity activity = home(150, 5);
        tapCourse("Other quizzes");
        waitFor(() -> view("Quizz Capitals") != null);
        assertEquals(R.id.otherQuizzesFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Quizz Capitals", "Quizz Animals", "Quizz Monuments")));
        // an app's tile opens its store page
        ((View) view("Quizz Capitals").getParent()).performClick();
        // Robolectric records started activities instead of running them, so the store intent can
        // be read back here.
        android.content.Intent store = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Only the market scheme and path are checked, not the package id that follows them.
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        view(R.id.other_quizzes_back_arrow).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination(activity));
    }
}
