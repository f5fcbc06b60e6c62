package com.britetec.presentation.view.activities;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.britetec.flags.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: ContainerActivity routes a new player, a known one, and an obsolete version. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityStartTest {

    @Test
    public void aNewPlayerLandsOnTheSignupHelloScreen() {
        newPlayer();
        ContainerActivity activity = launch();
        assertEquals(R.id.signupHelloFragment, destination(activity));
        assertNotNull(view(activity.getString(R.string.signup_hello_title)));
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
    public void aRemoteConfigThatRequiresAnUpdateShowsItsDialog() {
        newPlayer();
        FirebaseRemoteConfig.getInstance().publish(Map.of("obsolete_version", "20103933"));
        try {
            ContainerActivity activity = launch();
            assertTrue(waitFor(() -> view(activity.getString(R.string.update_required_title)) != null));
            assertNotNull(view(activity.getString(R.string.update_required_button_download)));
        } finally {
            FirebaseRemoteConfig.getInstance().publish(Map.of());
        }
    }
}
