package com.britetec.presentation.view.league;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league, from the app's start, against the league stand-in server (issue 19). */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobsTest {
    private String uid;

    private ContainerActivity league(Map<String, Object> player) {
        uid = signedInPlayer(player);
        ContainerActivity activity = launch();
        waitFor(() -> destination(activity) == R.id.homeFragment);
        activity.findViewById(R.id.leagueDivisionFragment).performClick();
        idle();
        return activity;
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
        assertFalse(view(R.id.league_button).isEnabled());
        nickname.setText("Zorro");
        idle();
        view(R.id.league_button).performClick();
        idle();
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
        status.set(Map.of("maintenance", true));
        try {
            ContainerActivity activity = league(Map.of("gems", 10));
            ((EditText) view(R.id.league_nickname_input)).setText("Zorro");
            idle();
            view(R.id.league_button).performClick();
            assertTrue(waitFor(() -> destination(activity) == R.id.MaintenanceFragment));
            assertTrue(texts().contains("The leagues are in maintenance. Come back in a little while!"));
            assertNull(stored("nickname"));
        } finally {
            status.set(Map.of("maintenance", false));
        }
    }

    @Test
    public void aLeagueQuizSpendsATicket() {
        ContainerActivity activity = league(Map.of("nickname", "Ana", "avatarId", 1, "division", 0, "divisionNumber", 1, "tickets", 3));
        assertTrue(waitFor(() -> view(R.id.league_play_button) != null));
        view(R.id.league_play_button).performClick();
        assertTrue(waitFor(() -> ((Number) stored("tickets")).intValue() == 2));
        assertEquals(R.id.questionsFragment, destination(activity));
    }

    @Test
    public void theEndOfTheWeekShowsThePromotion() {
        ContainerActivity activity = league(Map.of("nickname", "Bo", "avatarId", 1, "division", 1, "promotionState", 2, "lastRank", 1, "lastHighscore", 120));
        assertEquals(R.id.leagueEndFragment, destination(activity));
        assertTrue(texts().containsAll(java.util.List.of("Promoted!", "You go up to the Bronze league.", "1st", "120")));
    }
}
