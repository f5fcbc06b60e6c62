package com.britetec.presentation.view.activities;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.britetec.flags.R;
import com.google.firebase.Timestamp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: ContainerActivity routes a new player, a known one, and an obsolete version. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityStartTest {

    @Test
    public void aNewPlayerLandsOnTheSignupHelloScreen() {
        newPlayer();
        ContainerActivity activity = launch();
        // A new player, with no uid stored, is routed to the signup hello screen.
        assertEquals(R.id.signupHelloFragment, destination(activity));
        assertNotNull(view(activity.getString(R.string.signup_hello_title)));
        // The splash is hidden once the first destination is shown.
        assertEquals(View.GONE, activity.binding.splash.getVisibility());
    }

    @Test
    public void aSignedInPlayerLandsOnHome() {
        signedInPlayer(Map.of("nickname", "Ana", "currentEnergy", 5, "gems", 40));
        ContainerActivity activity = launch();
        assertEquals(R.id.homeFragment, destination(activity));
        assertNotNull(view(R.id.bottom_navigation));
        // the top bar shows the player's gems from the document
        assertTrue(waitFor(() -> view("40") != null));
    }

    @Test
    public void theAppStartedAgainInTheSameProcessLandsOnHomeEachTime() throws InterruptedException {
        // energy to refill: each start posts its destination while the energies' countdown is posted
        signedInPlayer(Map.of("nickname", "Ana", "currentEnergy", 1, "gems", 40, "dateEnergySpent", new Timestamp(1, 0)));
        // Each restart below builds a new activity in the same process, against what this first
        // start left behind.
        start().pause().stop().destroy(); // the first start caches the player and the server time
        for (int i = 0; i < 5; i++) {
            ActivityController<ContainerActivity> app = Robolectric.buildActivity(ContainerActivity.class).setup();
            Thread.sleep(500); // the main thread is busy (the splash) while the start's work ends
            // A missing destination is not asserted here; the next line reports which start failed
            // as "start i".
            waitFor(() -> destination(app.get()) != 0);
            assertEquals("start " + i, R.id.homeFragment, destination(app.get()));
            app.pause().stop().destroy();
        }
    }

    @Test
    public void aRemoteConfigThatRequiresAnUpdateShowsItsDialog() {
        newPlayer();
        // The value is published before launch, since the check happens during the start.
        FirebaseRemoteConfig.getInstance().publish(Map.of("obsolete_version", "20103933"));
        try {
            ContainerActivity activity = launch();
            assertTrue(waitFor(() -> view(activity.getString(R.string.update_required_title)) != null));
            assertNotNull(view(activity.getString(R.string.update_required_button_download)));
        } finally {
            // The config is reset even when an assertion fails, so later tests in the process
            // start without it.
            FirebaseRemoteConfig.getInstance().publish(Map.of());
        }
    }
}
