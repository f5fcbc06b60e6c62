/*
 * Checks that asking three times for the same achievement id records exactly one Play Games
 * unlock. The first two requests go through one SignInLauncherImpl and the third through a second
 * one. The two launchers share only the database's achievement DAO and the activity. Each request
 * runs to completion with runBlocking, in array order, before the next one starts.
 */
package app.firestore;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import app.repository.SignInLauncher;
import com.britetec.data.network.room.AppDatabase;
import com.google.android.gms.games.PlayGames;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.AchievementUnlocker;

@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    @Test
    public void anAchievementIsUnlockedOnceHoweverOftenItIsAskedFor() throws Exception {
        AppDatabase db = ServiceTestKit.database();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The nanoTime suffix gives each run its own id, so unlocks left in the recorder by other
        // tests cannot change the count.
        String id = "achievement_learned_20_" + System.nanoTime();
        // As SingletonCImpl builds it; the second service stands for a later start of the app
        SignInLauncher first = new SignInLauncherImpl(new AchievementUnlocker(db.achievementDao()));
        SignInLauncher later = new SignInLauncherImpl(new AchievementUnlocker(db.achievementDao()));
        for (SignInLauncher launcher : new SignInLauncher[] {first, first, later}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> launcher.launchSignIn(id, activity, c));
        }
        assertEquals(1, Collections.frequency(PlayGames.getRecordedUnlocks(), id));
        db.close();
    }
}
