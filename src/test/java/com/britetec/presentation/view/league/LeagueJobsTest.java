/*
 * Drives the league tab from the app's start for players whose stored fields each test chooses,
 * alongside a local league server reached over HTTP. The league helper signs the player in and,
 * when the player map already has a divisionNumber, joins them to a group through that server. It
 * then opens the league tab. The tests then follow profile creation, maintenance, a league quiz
 * that costs a ticket and sets a best score, a restart after joining, and the end-of-week
 * promotion page. stored reads the player's Firestore document by the uid that league saved.
 */
package com.britetec.presentation.view.league;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static com.britetec.presentation.view.questions.QuizJobsTest.answer;
import static com.britetec.presentation.view.questions.QuizJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league, from the app's start, against the league stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobsTest {
    /**
     * Id from the latest league call, read by stored.
     */
    private String uid;

    private ContainerActivity league(Map<String, Object> player) {
        uid = signedInPlayer(player);
        // Only a player who already has a division number is joined to a group up front; the
        // others are left to create their profile in the app.
        if (player.containsKey("divisionNumber")) {
            post("joinironleague", "{\"uid\":\"" + uid + "\"}");
        }
        return leagueTab();
    }

    /** The app's start, then the league tab. */
    private static ContainerActivity leagueTab() {
        ContainerActivity activity = launch();
        // Waits for the home destination before clicking the league tab, which is looked up on the
        // activity.
        waitFor(() -> destination(activity) == R.id.homeFragment);
        activity.findViewById(R.id.leagueDivisionFragment).performClick();
        idle();
        return activity;
    }

    /** A call of the league stand-in (joinironleague: the player joins a group, as the app's league profile creation does). */
    private static String post(String function, String json) {
        try {
            // The server's port is read on each call, and the function's name becomes the request
            // path.
            HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + leagueServer().getPort() + "/" + function).openConnection();
            // setDoOutput plus writing the body makes HttpURLConnection send the request as a
            // POST.
            post.setDoOutput(true);
            post.getOutputStream().write(json.getBytes());
            // Reading the response code sends the request, and any status other than 200 fails the
            // test.
            assertEquals(200, post.getResponseCode());
            // The response body is returned as text so callers can search it, as the ranking check
            // does.
            return new String(post.getInputStream().readAllBytes());
        } catch (IOException e) {
            // Wrapping IO failures lets the helper and its callers do without a throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /** The division's Play, then one right answer and the time runs out, up to the end page. */
    private static void playOneRightAnswer() {
        assertTrue(waitFor(() -> view(R.id.league_play_button) != null));
        view(R.id.league_play_button).performClick();
        waitFor(() -> view(R.id.question_welcome_button) != null);
        tap(view(R.id.question_welcome_button));
        assertTrue(answer(true));
        // The quiz ends when its time runs out. The main looper is advanced one second at a time,
        // for at most 100 rounds, until the best-score text appears, and the bound keeps a quiz
        // that never ends from hanging the test.
        for (int i = 0; i < 100 && view("New best score!") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
    }

    private Object stored(String field) {
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().get(field);
    }

    @Test
    public void aPlayerCreatesAProfileAndSeesThemselfInTheirDivision() {
        ContainerActivity activity = league(Map.of("gems", 10));
        assertEquals(R.id.leagueProfileFragment, destination(activity));
        EditText nickname = view(R.id.league_nickname_input);
        nickname.setText("   ");
        idle();
        // A nickname of spaces only keeps the button disabled.
        assertFalse(view(R.id.league_button).isEnabled());
        nickname.setText("Zorro");
        idle();
        view(R.id.league_button).performClick();
        idle();
        // The nickname is already written to the document when the rules page is reached.
        assertEquals("Zorro", stored("nickname"));
        assertEquals(R.id.leagueRulesFragment, destination(activity));
        view(R.id.league_button).performClick();
        assertTrue(waitFor(() -> texts().contains("Zorro")));
        assertEquals(R.id.leagueDivisionFragment, destination(activity));
        assertTrue(texts().contains("Iron league"));
    }

    @Test
    public void inMaintenanceCreatingAProfileShowsTheMaintenanceModal() {
        DocumentReference status = FirebaseFirestore.getInstance().collection("config").document("status");
        // Maintenance is switched on in the shared config document before launch and switched back
        // off in finally, so a failing assertion does not leave later tests in maintenance.
        status.set(Map.of("maintenance", true));
        try {
            ContainerActivity activity = league(Map.of("gems", 10));
            ((EditText) view(R.id.league_nickname_input)).setText("Zorro");
            idle();
            view(R.id.league_button).performClick();
            assertTrue(waitFor(() -> destination(activity) == R.id.MaintenanceFragment));
            assertTrue(texts().contains("The leagues are in maintenance. Come back in a little while!"));
            // Nothing is written while in maintenance: the nickname field is absent and stored
            // returns null.
            assertNull(stored("nickname"));
        } finally {
            status.set(Map.of("maintenance", false));
        }
    }

    @Test
    public void aLeagueQuizSpendsATicket() {
        // The divisionNumber makes league join this player to group 1 on the server first, and 3
        // tickets leave one to spend.
        ContainerActivity activity = league(Map.of("nickname", "Ana", "avatarId", 1, "division", 0, "divisionNumber", 1, "tickets", 3));
        assertTrue(waitFor(() -> view(R.id.league_play_button) != null));
        // the division's other ways: its rules and back, the topbar's panels, the profile edit and back
        tap(view(R.id.league_help));
        assertEquals(R.id.leagueRulesFragment, destination(activity));
        tap(view(R.id.league_arrow_back));
        assertEquals(R.id.leagueDivisionFragment, destination(activity));
        tap(view(R.id.topbar_league_tickets_zone));
        assertNotNull(view(R.id.tickets_info));
        tap(view(R.id.topbar_league_vip_zone));
        assertNotNull(view(R.id.vip_info));
        tap(view(R.id.topbar_league_panel_button));
        assertEquals(R.id.shopFragment, destination(activity));
        // The shop is left by popping the nav controller's back stack, since no back control is
        // tapped there.
        activity.getNavController().popBackStack();
        assertTrue(waitFor(() -> view(R.id.league_settings) != null));
        tap(view(R.id.league_settings));
        assertEquals(R.id.leagueProfileFragment, destination(activity));
        tap(view(R.id.league_arrow_back));
        assertEquals(R.id.leagueDivisionFragment, destination(activity));
        tap(view(R.id.league_settings));
        android.view.inputmethod.InputMethodManager keyboard = activity.getSystemService(android.view.inputmethod.InputMethodManager.class);
        keyboard.showSoftInput(view(R.id.league_nickname_input), 0);
        tap(view(R.id.league_inner_cl)); // a tap beside the nickname hides the keyboard
        // Robolectric's shadow tracks the soft input state that showSoftInput set.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        tap(((android.view.ViewGroup) view(R.id.league_avatars_rv)).getChildAt(0).findViewById(R.id.avatar_click_zone));
        tap(view(R.id.league_button)); // the first avatar of the list (not avatar 1) is saved
        // Saving is checked by the stored avatar moving away from its starting 1, not by matching
        // a given id.
        assertTrue(waitFor(() -> ((Number) stored("avatarId")).intValue() != 1));
        playOneRightAnswer(); // the end page shows the new best score in the division's table
        // 3 tickets minus the one the quiz spends leaves 2.
        assertEquals(2, ((Number) stored("tickets")).intValue());
        assertTrue(texts().containsAll(java.util.List.of("New best score!", "Promotion zone")));
        // The cell right after the nickname holds the score, and one right answer scores 1.
        assertEquals("1", texts().get(texts().indexOf("Ana") + 1)); // the player's row, with the new score
    }

    @Test
    public void aLeagueQuizsNewBestScoreIsStoredRankedAndShownOnTheBoard() {
        ContainerActivity activity = league(Map.of("nickname", "Lea", "avatarId", 1, "division", 0, "divisionNumber", 1, "tickets", 3));
        playOneRightAnswer();
        assertEquals(1, ((Number) stored("highScore")).intValue());
        // The server's ranking for division 0, group 1 includes the player with a score of 1. The
        // check runs on the raw JSON text, so it relies on that field order.
        assertTrue(post("getplayersbydivision", "{\"division\":0,\"divisionNumber\":1}").contains("\"highScore\":1,\"nickname\":\"Lea\""));
        tap(view(R.id.question_end_button));
        assertTrue(waitFor(() -> destination(activity) == R.id.leagueDivisionFragment && texts().contains("Lea")));
        assertEquals("1", texts().get(texts().indexOf("Lea") + 1));
    }

    @Test
    public void theAppStartedAgainAfterJoiningShowsTheDivision() {
        // No divisionNumber, so the player creates the profile in the app and the join happens
        // there.
        ContainerActivity activity = league(Map.of("gems", 10));
        ((EditText) view(R.id.league_nickname_input)).setText("Cy");
        idle();
        view(R.id.league_button).performClick(); // the profile is created and the player joins a group
        assertTrue(waitFor(() -> destination(activity) == R.id.leagueRulesFragment));
        // A second launch for the same signed-in player should reach the division with its Play
        // button, not profile creation.
        ContainerActivity again = leagueTab();
        assertTrue(waitFor(() -> view(R.id.league_play_button) != null));
        assertEquals(R.id.leagueDivisionFragment, destination(again));
    }

    @Test
    public void theEndOfTheWeekShowsThePromotion() {
        // No divisionNumber means no join call. The stored rank of 1 and last high score of 120
        // come back as "1st" and "120" on the end-of-week page.
        ContainerActivity activity = league(Map.of("nickname", "Bo", "avatarId", 1, "division", 1, "promotionState", 2, "lastRank", 1, "lastHighscore", 120));
        assertEquals(R.id.leagueEndFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Promoted!", "You go up to the Bronze league.", "1st", "120")));
    }
}
