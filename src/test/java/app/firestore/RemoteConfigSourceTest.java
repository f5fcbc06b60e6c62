/*
 * Checks the remote-config service built over a fresh settings store with no fetched values, so
 * every read falls back to the in-app defaults. Each test calls initializeRemoteConfig first. The
 * first test then runs fetchAndActivate2 and reads the flags and numbers. The second test reads
 * course prices through suspend calls that await runs to their end.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.repository.RemoteConfigSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigSourceTest {

    @Test
    public void valuesComeFromTheInAppDefaults() throws Exception {
        // As SingletonCImpl builds it: the service over the data repository over the settings
        RemoteConfigSource remoteConfig = remoteConfig(settings());
        assertTrue(remoteConfig.initializeRemoteConfig().isSuccessful());
        assertTrue(remoteConfig.fetchAndActivate2().isSuccessful());

        assertTrue(remoteConfig.isRemoteConfigReady());
        assertEquals(3, remoteConfig.getAdFrequency());
        assertEquals(30, remoteConfig.getBoosterDuration());
        assertEquals(3, remoteConfig.getStarterDuration());
        assertFalse(remoteConfig.isRefillAutoAd());
        assertEquals(0L, remoteConfig.getObsoleteVersion());
        assertEquals("", remoteConfig.getBlockerText());
    }

    @Test
    public void coursePricesComeFromThePriceKeysOfThePricesGroup() throws Exception {
        RemoteConfigSource remoteConfig = remoteConfig(settings());
        assertTrue(remoteConfig.initializeRemoteConfig().isSuccessful());

        // await returns an untyped result, so the price is cast to Integer and then unboxed.
        // Course 1 is expected to be free and course 14 to cost 500.
        assertEquals(0, (int) (Integer) await(c -> remoteConfig.getPrice(1, c)));
        assertEquals(500, (int) (Integer) await(c -> remoteConfig.getPrice(14, c)));
        // Only the fourteen courses have a price
        assertEquals(0, (int) (Integer) await(c -> remoteConfig.getPrice(15, c)));
    }
}
