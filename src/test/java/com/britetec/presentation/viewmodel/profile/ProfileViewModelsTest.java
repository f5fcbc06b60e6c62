/*
 * Tests of the profile and change-infos view models, built with logging fakes that share one Calls
 * log. Fakes are configured with name/answer pairs and can throw through an Answer lambda. The
 * tests launch init, logout, sound and account-creation bodies with ProfileErrorHandler, or call
 * deleteAccount, updatePassword and updateEmail directly. They await the first result of a given
 * class and check which repository calls were logged. Errors are expected to come back as states
 * that keep the ProfileAction that failed.
 */
package com.britetec.presentation.viewmodel.profile;

import static com.britetec.presentation.viewmodel.VmTestSupport.*;
import static org.junit.Assert.*;

import app.profile.state.*;
import app.repository.AuthRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;
import com.britetec.domain.entities.Provider;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.presentation.view.profile.ProfileAction;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quizz.error.QuizzErrorCode;
import quizz.error.QuizzException;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelsTest {
    private final Calls calls = new Calls();
    /**
     * Every auth fake answers getCurrentUser with this one email account.
     */
    private static final FirebaseAuthenticationUserEntity ACCOUNT = new FirebaseAuthenticationUserEntity("uid", "Ann",
            "ann@example.com", Collections.singletonList(Provider.EMAIL_PROVIDER_ID));

    /**
     * userAnswers are name/answer pairs for the user fake. Settings report both vibration and dark
     * mode as enabled.
     */
    private ProfileViewModel profile(Object... userAnswers) {
        return withReporter(new ProfileViewModel(
                fake(AuthRepository.class, calls, "getCurrentUser", new QuizzResponse<>(ACCOUNT)),
                fake(UserRepository.class, calls, userAnswers),
                fake(SettingsStore.class, calls, "isVibrationEnabled", true, "isDarkMode", true)), calls);
    }

    @Test
    public void theProfileShowsTheAccountAndDeletesItOnlyWhenAskedAfterReauthentication() throws Exception {
        ProfileViewModel vm = profile("getCachedUser", user("nick", 0, 0, false, 0, 0, null, 0));
        // With ProfileAction.NONE the init shows the account's email and must not delete anything.
        launch(vm, new ProfileInit(vm, ProfileAction.NONE), new ProfileErrorHandler(vm));
        ProfileInfo info = await(vm.results, ProfileInfo.class);
        assertEquals("ann@example.com", info.email);
        assertTrue(info.playGames);
        assertTrue(vm.busy); // the stored sound setting
        // The pause gives any stray background deletion time to be logged before its absence is
        // asserted.
        Thread.sleep(200);
        assertFalse(calls.has("deleteAccount"));

        ProfileViewModel deleting = profile("getCachedUser", user("nick", 0, 0, false, 0, 0, null, 0));
        // Starting with DELETE_ACCOUNT performs the deletion and ends logged out.
        launch(deleting, new ProfileInit(deleting, ProfileAction.DELETE_ACCOUNT), new ProfileErrorHandler(deleting));
        assertNotNull(await(deleting.results, LoggedOut.class));
        assertTrue(calls.has("deleteAccount"));
    }

    @Test
    public void deletingTheAccountRemovesThePlayerAndSignsOutOrAsksToReauthenticate() {
        ProfileViewModel vm = profile();
        vm.deleteAccount();
        assertSame(LoggedOut.instance, await(vm.results, LoggedOut.class));
        assertTrue(calls.has("clearSession"));
        // Both the user and the auth fakes log into the same Calls, so two deleteAccount entries
        // are counted.
        assertEquals(2, calls.list.stream().filter(c -> c[0].equals("deleteAccount")).count()); // Firestore and Auth

        // A 401 thrown from deleteAccount must surface with its code and with DELETE_ACCOUNT as
        // the action that failed.
        ProfileViewModel refused = profile("deleteAccount", (Answer) a -> {
            throw new QuizzException(new QuizzErrorCode(401));
        });
        refused.deleteAccount();
        ProfileError error = await(refused.results, ProfileError.class);
        assertEquals(401, error.error.errorCode.code);
        assertEquals(ProfileAction.DELETE_ACCOUNT, error.action);
    }

    @Test
    public void theProfileLogsOutTogglesTheSoundAndOpensTheAccountCreation() {
        ProfileViewModel vm = profile("getCachedUser", user("nick", 0, 0, false, 0, 0, null, 0));
        launch(vm, new ProfileLogout(vm), new ProfileErrorHandler(vm));
        assertNotNull(await(vm.results, LoggedOut.class));
        assertTrue(calls.has("logout"));

        // busy is reset to false before the toggle; the test then expects soundOn false and
        // setNotifications called with false.
        vm.busy = false;
        launch(vm, new ProfileToggleSound(vm), new ProfileErrorHandler(vm));
        assertFalse(await(vm.results, SoundToggled.class).soundOn);
        assertArrayEquals(new Object[]{false}, calls.last("setNotifications"));

        launch(vm, new ProfileCreateAccount(vm), new ProfileErrorHandler(vm));
        ProfileLoaded loaded = await(vm.results, ProfileLoaded.class);
        assertEquals(40, loaded.gems);
        assertEquals(Arrays.asList(1, 2), loaded.learnedItems);
    }

    private ChangeInfosViewModel changeInfos(Object... authAnswers) {
        // The given pairs are copied into an array two slots longer, and the getCurrentUser pair
        // is appended. For example, ("updatePassword", error) becomes four entries.
        Object[] answers = Arrays.copyOf(authAnswers, authAnswers.length + 2);
        answers[authAnswers.length] = "getCurrentUser";
        answers[authAnswers.length + 1] = new QuizzResponse<>(ACCOUNT);
        return withReporter(new ChangeInfosViewModel(
                fake(AuthRepository.class, calls, answers),
                fake(UserRepository.class, calls)), calls);
    }

    @Test
    public void changingThePasswordNeedsTwoEqualPasswordsOfSixCharacters() {
        ChangeInfosViewModel vm = changeInfos();
        // A mismatch is reported first; "short" is five characters and is refused as weak. Neither
        // call may reach updatePassword.
        vm.updatePassword("secret1", "secret2");
        assertNotNull(await(vm.results, PasswordMismatchState.class));
        vm.updatePassword("short", "short");
        assertNotNull(await(vm.results, WeakPasswordState.class));
        assertFalse(calls.has("updatePassword"));

        // Seven equal characters pass, and updatePassword receives the password alone.
        vm.updatePassword("secret1", "secret1");
        assertNotNull(await(vm.results, ChangeInfosSuccessState.class));
        assertArrayEquals(new Object[]{"secret1"}, calls.last("updatePassword"));

        // A failed update must report CHANGE_PASSWORD as the action.
        ChangeInfosViewModel refused = changeInfos("updatePassword", QuizzResponse.genericError());
        refused.updatePassword("secret1", "secret1");
        assertEquals(ProfileAction.CHANGE_PASSWORD, await(refused.results, ChangeInfosFailureState.class).action);
    }

    @Test
    public void theEmailIsLoadedThenChangedInTheAccountAndThePlayersDocument() {
        ChangeInfosViewModel vm = changeInfos();
        launch(vm, new ChangeInfosInit(vm), new ChangeInfosErrorHandler(vm));
        // The loaded state must hold the exact account the auth fake returned.
        assertSame(ACCOUNT, await(vm.results, ChangeInfosLoadedState.class).user);

        // An empty address is refused before any update is made.
        vm.updateEmail("");
        assertNotNull(await(vm.results, InvalidEmailState.class));
        vm.updateEmail("bob@example.com");
        assertNotNull(await(vm.results, ChangeInfosSuccessState.class));
        // The new address must be logged twice, once by each fake that shares the log.
        assertEquals(2, calls.list.stream().filter(c -> c[0].equals("updateEmail") && c[1].equals("bob@example.com")).count());

        ChangeInfosViewModel refused = changeInfos("updateEmail", QuizzResponse.genericError());
        refused.updateEmail("eve@example.com");
        assertEquals(ProfileAction.CHANGE_EMAIL, await(refused.results, ChangeInfosFailureState.class).action);
    }
}
