/*
 * Checks how ContainerActivityViewModel starts the app and runs its timers: the launch picks
 * signup or home and loads content only once, timers emit countdowns and bring due refills and a
 * new day up to date, and the remote config can require an update or block the app. Every
 * repository is a Fake whose answers are set per step; calls without an answer throw. Each step
 * launches a coroutine with ContainerErrorHandler. Its states are recorded from the UI state
 * LiveData and awaited by index, counting every state since recording began.
 */
package com.britetec.presentation.viewmodel.containeractivity;

import static app.firestore.ServiceTestKit.settings;
import static com.britetec.presentation.viewmodel.VmTestSupport.await;
import static com.britetec.presentation.viewmodel.VmTestSupport.launch;
import static com.britetec.presentation.viewmodel.VmTestSupport.record;
import static com.britetec.presentation.viewmodel.VmTestSupport.remoteConfig;
import static com.britetec.presentation.viewmodel.VmTestSupport.user;
import static com.britetec.presentation.viewmodel.VmTestSupport.withTelemetry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.containeractivity.coroutines.BlockerState;
import app.containeractivity.coroutines.CheckTimersAction;
import app.containeractivity.coroutines.ContainerCoroutine;
import app.containeractivity.coroutines.ContainerErrorHandler;
import app.containeractivity.coroutines.ContainerState;
import app.containeractivity.coroutines.CountdownStart;
import app.containeractivity.coroutines.CountdownState;
import app.containeractivity.coroutines.CountdownTick;
import app.containeractivity.coroutines.HomeDestination;
import app.containeractivity.coroutines.LaunchAppAction;
import app.containeractivity.coroutines.SignupDestination;
import app.containeractivity.coroutines.TicketsUpdate;
import app.containeractivity.coroutines.UpdateRequired;
import app.repository.BillingRepository;
import app.repository.ContentRepository;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.SignInLauncher;
import app.repository.UserRepository;
import com.britetec.domain.entities.CountdownUserEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.TimestampEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.viewmodel.VmTestSupport.Fake;
import java.util.ArrayList;
import java.util.Arrays;
import kf.AvatarCatalog;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.AppClock;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityViewModelTest {
    /**
     * Time the server time fake reports, both cached and fetched; the user's dates are offsets
     * from it.
     */
    private static final long NOW = 1_700_000_000L;

    private final UserEntity user = user();
    private final Fake<UserRepository> users = new Fake<>(UserRepository.class).returns("getCachedUser", user);
    private final Fake<ServerTimeRepository> time = new Fake<>(ServerTimeRepository.class)
            .returns("getCachedTime", new TimestampEntity(NOW))
            .returns("getServerTime", new QuizzResponse<>(new TimestampEntity(NOW)));
    /**
     * Both content calls return Unit, so the launch can load content, and content.calls shows how
     * often it did.
     */
    private final Fake<ContentRepository> content = new Fake<>(ContentRepository.class)
            .returns("reset", Unit.INSTANCE).returns("load", Unit.INSTANCE);
    /**
     * No SKUs, and consuming purchases fails, which the launch must survive.
     */
    private final Fake<BillingRepository> billing = new Fake<>(BillingRepository.class)
            .returns("getSkus", new QuizzResponse<>(new ArrayList<>()))
            .returns("consumePurchases", QuizzResponse.genericError());
    private final SettingsStore settings = settings();

    /**
     * Builds the ViewModel on the real settings store. The sign-in fake answers nothing, so any
     * call to it would throw.
     */
    private ContainerActivityViewModel container(RemoteConfigSource remoteConfig) {
        return withTelemetry(new ContainerActivityViewModel(users.get(), time.get(), settings, content.get(),
                billing.get(), remoteConfig, new Fake<>(SignInLauncher.class).get(), null));
    }

    @Test
    public void theLaunchLoadsTheContentOnceAndGoesHomeOnlyWithAStoredUser() throws Exception {
        // The settings' flags are set here: the real store keeps them for the whole test run
        Fake<SettingsStore> store = new Fake<>(SettingsStore.class).returns("isPremium", false)
                .returns("save", Unit.INSTANCE).returns("isGoogleUser", false).returns("getLastToken", null);
        // This test uses a settings fake instead, so its flags can change between the two
        // launches.
        ContainerActivityViewModel vm = withTelemetry(new ContainerActivityViewModel(users.get(), time.get(), store.get(),
                content.get(), billing.get(), remoteConfig(), new Fake<>(SignInLauncher.class).get(), null));
        List<ContainerState> states = record(vm.getUiState());
        // The launch reads content from the app's assets.
        launch(vm, new LaunchAppAction(vm, RuntimeEnvironment.getApplication().getAssets()), new ContainerErrorHandler(vm));
        // Not premium and no stored token: the launch goes to signup.
        assertSame(SignupDestination.INSTANCE, await(states, 1).get(0));
        assertEquals(Arrays.asList("reset", "load"), content.calls);
        // load gets a path or name containing "courses".
        assertTrue(((String) content.args("load").get(0)).contains("courses"));
        // The launch saves settings.
        assertTrue(store.calls.contains("save"));
        // A pending pack purchase gets the pack's avatars
        assertEquals(Arrays.asList(AvatarCatalog.Avatar.PACK_1.id, AvatarCatalog.Avatar.PACK_2.id, AvatarCatalog.Avatar.PACK_3.id), billing.args("consumePurchases").get(0));

        // Now premium with a stored token, the same ViewModel must go home.
        store.returns("isPremium", true).returns("getLastToken", "uid-home");
        launch(vm, new LaunchAppAction(vm, RuntimeEnvironment.getApplication().getAssets()), new ContainerErrorHandler(vm));
        assertSame(HomeDestination.INSTANCE, await(states, 2).get(1));
        // Still only reset and load from the first launch: a second launch does not load the
        // content again.
        assertEquals(2, content.calls.size());
    }

    @Test
    public void theTimersCountDownToTheNextRefillAndTheNextDay() throws Exception {
        // Built with the real remote config, initialised as at app start.
        ContainerActivityViewModel vm = container(remoteConfig());
        List<ContainerState> states = record(vm.getUiState());
        // Energy spent 10 minutes ago, already logged in today
        user.setDateEnergySpent(NOW - 600);
        // Logged in 60 before NOW, so no new day is due yet.
        user.setDateLastLogin(NOW - 60);
        launch(vm, new CheckTimersAction(vm), new ContainerErrorHandler(vm));
        // Two states: the energy countdown, then the countdown to the next daily reset.
        await(states, 2);
        // Energy was spent 600 (10 minutes) ago and 35 minutes remain, which matches the 2,700,000
        // ms, or 45 minutes, given to the energies answer below.
        assertEquals(35 * 60_000L, ((CountdownTick) states.get(0)).millis);
        // The daily countdown runs to AppClock.nextResetTime(NOW).
        assertEquals(AppClock.nextResetTime(NOW), ((CountdownStart) states.get(1)).millis);

        // A due refill, then (for a pack owner, who has no refills) a new day, are brought up to date
        CountdownUserEntity energies = new CountdownUserEntity(user, 2_700_000L, false);
        // These answers let a due refill and a new day be saved.
        CountdownUserEntity daily = new CountdownUserEntity(user, 1000L, false);
        users.returns("getUser", new QuizzResponse<>(user))
                .returns("updateEnergies", new QuizzResponse<>(energies))
                .returns("updateDailyStates", new QuizzResponse<>(daily));
        // Spent an hour ago, past the 45 minutes, so the refill is due.
        user.setDateEnergySpent(NOW - 3600);
        launch(vm, new CheckTimersAction(vm), new ContainerErrorHandler(vm));
        await(states, 4);
        // Either state may carry the refill; the identity check ties it to the updateEnergies
        // answer.
        assertTrue(states.subList(2, 4).stream().anyMatch(state ->
                state instanceof CountdownState && ((CountdownState) state).user == energies));
        user.setPack(true);
        // A pack owner last logged in a full day (86,400) ago: the new-day update runs.
        user.setDateLastLogin(NOW - 86_400);
        launch(vm, new CheckTimersAction(vm), new ContainerErrorHandler(vm));
        // The daily update is reported as TicketsUpdate carrying what updateDailyStates returned.
        assertEquals(daily, ((TicketsUpdate) await(states, 5).get(4)).user);
    }

    @Test
    public void theRemoteConfigCanRequireAnUpdateOrBlockTheApp() throws Exception {
        // Only these three getters are answered; any other remote config call from
        // ContainerCoroutine would throw.
        Fake<RemoteConfigSource> remoteConfig = new Fake<>(RemoteConfigSource.class)
                .returns("getObsoleteVersion", 20103933L)
                .returns("getBlockerText", "closed")
                .returns("getInformationText", "");
        ContainerActivityViewModel vm = container(remoteConfig.get());
        List<ContainerState> states = record(vm.getUiState());
        launch(vm, new ContainerCoroutine(vm), new ContainerErrorHandler(vm));
        // At 20103933 as the obsolete version, the app must ask for an update.
        assertSame(UpdateRequired.INSTANCE, await(states, 1).get(0));

        // One lower no longer requires an update, so the blocker text is shown instead.
        remoteConfig.returns("getObsoleteVersion", 20103932L);
        launch(vm, new ContainerCoroutine(vm), new ContainerErrorHandler(vm));
        assertEquals("closed", ((BlockerState) await(states, 2).get(1)).message);
    }
}
