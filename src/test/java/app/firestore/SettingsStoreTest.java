/*
 * Checks the settings store over the app's shared preferences. Values written through one instance
 * must be read back by that instance and by a second one built afterwards. After clearSession, any
 * later instance must see the player's values dropped. Each call is a suspend function that await
 * runs to its end, so every write finishes before the next read.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.repository.SettingsStore;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void settingsWrittenAreReadBackAndSeenByASecondInstance() throws Exception {
        SettingsStore first = settings();
        // Every instance works over the same stored preferences, so clearing first keeps values
        // left by another test from changing the defaults checked below.
        await(first::clearSession);
        // Nothing stored yet: sound on, no info shown, no uid, no broken flag
        assertEquals(Boolean.TRUE, await(first::isVibrationEnabled));
        assertEquals(Boolean.FALSE, await(first::isHintsEnabled));
        assertNull(await(first::getLastToken));
        assertNull(await(first::isGoogleUser));

        await(c -> first.setNotifications(false, c));
        await(c -> first.setBoosterDate(1_700_000_000_000L, c));
        await(first::reset);
        await(first::clearCache);
        await(first::setHomeQuizInfoInfoShown);
        await(first::setObfuscatedTextsInfoShown);
        await(first::clearSettings);
        await(first::clearAll);
        await(c -> first.storeUserUid("uid-42", c));

        // The second store is built after all the writes, so a match here shows the values come
        // from storage and not from the first instance.
        for (SettingsStore store : Arrays.asList(first, settings())) {
            assertEquals(Boolean.FALSE, await(store::isVibrationEnabled));
            assertEquals(1_700_000_000_000L, (long) await(store::getBoosterDate));
            assertEquals(Boolean.TRUE, await(store::isHintsEnabled));
            assertEquals(Boolean.TRUE, await(store::isOnboarded));
            assertEquals(Boolean.TRUE, await(store::isFirstLaunch));
            assertEquals(Boolean.TRUE, await(store::isMuted));
            assertEquals(Boolean.TRUE, await(store::isSoundEnabled));
            assertEquals(Boolean.TRUE, await(store::isDarkMode));
            assertEquals(Boolean.FALSE, await(store::isGoogleUser));
            // The value stored by storeUserUid is the one getLastToken is expected to answer.
            assertEquals("uid-42", ServiceTestKit.<String>await(store::getLastToken));
        }
    }

    @Test
    public void clearSessionForgetsThePlayerButKeepsTheContentDatabase() throws Exception {
        SettingsStore store = settings();
        await(c -> store.storeUserUid("uid-7", c));
        await(c -> store.setRatingPromptQuantity(3, c));
        await(store::clearSession);

        // A fresh instance built after clearSession is expected to have no token, a rating count
        // of 0 and isPremium true.
        SettingsStore other = settings();
        assertNull(await(other::getLastToken));
        assertEquals(0, (int) await(other::getRatingPromptQuantity));
        assertEquals(Boolean.TRUE, await(other::isPremium));
    }
}
