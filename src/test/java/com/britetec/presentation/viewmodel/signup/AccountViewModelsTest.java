/*
 * Robolectric tests of the login, forgotten-password, email-signup, provider-signup and
 * signup-success view models. Each view model is built over fakes that all log their calls into
 * one shared record, so a test can check the arguments that reached a repository method, or that a
 * method was never called. Answers are set per method name when the fakes are built. A test
 * triggers an action and waits for an event of a given class on the view model's stream, and by
 * that event it checks whether the action succeeded or failed.
 */
package com.britetec.presentation.viewmodel.signup;

import static com.britetec.presentation.viewmodel.VmTestSupport.*;
import static org.junit.Assert.*;

import app.repository.AuthRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import app.signup.SignupSuccessShowEvent;
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;
import com.britetec.domain.entities.Provider;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.presentation.view.signup.SignupMode;
import com.britetec.presentation.viewmodel.login.ForgottenPasswordViewModel;
import com.britetec.presentation.viewmodel.login.LoginViewModel;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import login.LoginErrorEvent;
import login.LoginSuccessEvent;
import login.PasswordResetErrorEvent;
import login.PasswordResetSentEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reauth.ReauthErrorHandler;
import reauth.ReauthenticateBlock;
import signupevents.*;

@RunWith(RobolectricTestRunner.class)
public class AccountViewModelsTest {
    /**
     * One record per test instance, passed to every fake and reporter, so it starts empty in each
     * test; the isEmpty check in the validation test depends on that.
     */
    private final Calls calls = new Calls();

    /**
     * answers alternate between a method name and what that method gives back; the tests below
     * expect a fake with no answers set to let each call succeed.
     */
    private AuthRepository auth(Object... answers) {
        return fake(AuthRepository.class, calls, answers);
    }

    @Test
    public void logInSucceedsOrShowsTheError() {
        LoginViewModel vm = withReporter(new LoginViewModel(auth()), calls);
        vm.login(SignupMode.LOGIN, "ann@example.com", "secret1");
        assertNotNull(await(vm.login, LoginSuccessEvent.class));
        // last gives the arguments of the latest call to the named method.
        assertArrayEquals(new Object[]{"ann@example.com", "secret1"}, calls.last("signInWithEmailAndPassword"));

        // The REAUTHENTICATE mode goes through reauthenticate, and its generic error is expected
        // to reach the event as code 500.
        LoginViewModel refused = withReporter(new LoginViewModel(auth("reauthenticate", QuizzResponse.genericError())), calls);
        refused.login(SignupMode.REAUTHENTICATE, "ann@example.com", "wrong");
        assertEquals(500, await(refused.login, LoginErrorEvent.class).exception.errorCode.code);
    }

    @Test
    public void aForgottenPasswordSendsTheResetEmailOrShowsTheError() {
        ForgottenPasswordViewModel vm = withReporter(new ForgottenPasswordViewModel(auth()), calls);
        vm.resetPassword("ann@example.com");
        assertNotNull(await(vm.passwordReset, PasswordResetSentEvent.class));
        assertArrayEquals(new Object[]{"ann@example.com"}, calls.last("sendPasswordResetEmail"));

        ForgottenPasswordViewModel failing = withReporter(new ForgottenPasswordViewModel(
                auth("sendPasswordResetEmail", (Answer) a -> {
                    throw new IllegalStateException("offline");
                })), calls);
        failing.resetPassword("ann@example.com");
        assertNotNull(await(failing.passwordReset, PasswordResetErrorEvent.class));
    }

    @Test
    public void anEmailSignupRefusesDifferentOrShortPasswordsAndAnEmptyEmail() {
        SignupEmailViewModel vm = withReporter(new SignupEmailViewModel(auth()), calls);
        vm.signup(SignupMode.SIGN_UP, "ann@example.com", "secret1", "secret2");
        assertNotNull(await(vm.signup, DifferentPasswordEvent.class));
        vm.signup(SignupMode.SIGN_UP, "ann@example.com", "short", "short");
        assertNotNull(await(vm.signup, WeakPasswordEvent.class));
        vm.signup(SignupMode.SIGN_UP, "", "secret1", "secret1");
        assertNotNull(await(vm.signup, InvalidEmailEvent.class));
        // All three inputs are refused before any repository call is made; "short" has five
        // characters against seven in "secret1".
        assertTrue(calls.list.isEmpty());
    }

    @Test
    public void anEmailSignupCreatesTheAccountOrLinksTheAnonymousOneWithItsProgress() {
        SignupEmailViewModel vm = withReporter(new SignupEmailViewModel(auth()), calls);
        vm.signup(SignupMode.SIGN_UP, "ann@example.com", "secret1", "secret1");
        assertNotNull(await(vm.signup, EmailNavigateToSuccessEvent.class));
        assertArrayEquals(new Object[]{"ann@example.com", "secret1"}, calls.last("createUserWithEmailAndPassword"));

        SignupEmailViewModel upgrade = withReporter(new SignupEmailViewModel(auth("linkWithCredential", QuizzResponse.genericError())), calls);
        // In UPGRADE mode these two values are passed on to linkWithCredential, as the last
        // assertion checks.
        upgrade.avatarIds = Arrays.asList(1, 2, 3);
        upgrade.attemptCount = 30;
        upgrade.signup(SignupMode.UPGRADE, "ann@example.com", "secret1", "secret1");
        assertNotNull(await(upgrade.signup, EmailExceptionEvent.class));
        assertArrayEquals(new Object[]{"ann@example.com", "secret1", Arrays.asList(1, 2, 3), 30}, calls.last("linkWithCredential"));
    }

    /**
     * Builds a choice view model in the given mode with learned items [4, 5] and 12 gems, which
     * the expected repository calls carry.
     */
    private SignupChoiceViewModel choice(SignupMode mode, Object... answers) {
        SignupChoiceViewModel vm = withReporter(new SignupChoiceViewModel(auth(answers)), calls);
        vm.signupMode = mode;
        vm.learnedItems = Arrays.asList(4, 5);
        vm.gems = 12;
        return vm;
    }

    @Test
    public void aProviderSignupUsesTheCredentialAsTheModeSays() {
        SignupChoiceViewModel later = choice(SignupMode.SIGN_UP);
        // The anonymous provider needs no credential; SIGN_UP mode with it is expected to navigate
        // in later mode.
        later.signup(null, ProviderEntity.ANONYMOUS);
        assertTrue(await(later.navigationEvents, NavigateToSuccessEvent.class).laterMode);
        assertArrayEquals(new Object[]{Arrays.asList(4, 5), 12}, calls.last("signInAnonymously"));

        AuthCredential google = GoogleAuthProvider.getCredential("id-token", null);
        SignupChoiceViewModel upgrade = choice(SignupMode.UPGRADE);
        upgrade.signup(google, ProviderEntity.GOOGLE);
        // UPGRADE links the Google credential to the current account instead of signing in, and is
        // not in later mode.
        assertFalse(await(upgrade.navigationEvents, NavigateToSuccessEvent.class).laterMode);
        assertArrayEquals(new Object[]{google, Arrays.asList(4, 5), 12, ProviderEntity.GOOGLE}, calls.last("linkWithCredential"));

        SignupChoiceViewModel reauth = choice(SignupMode.REAUTHENTICATE, "reauthenticate", QuizzResponse.genericError());
        reauth.signup(google, ProviderEntity.GOOGLE);
        assertNotNull(await(reauth.navigationEvents, ShowExceptionEvent.class));
        // calls is shared by the whole test, so this shows that no step of it signed in with a
        // credential, including after the failed reauthentication.
        assertFalse(calls.has("signInWithCredential"));
    }

    @Test
    public void reauthenticationOffersTheAccountsProviders() {
        List<Provider> providers = Collections.singletonList(Provider.FACEBOOK_PROVIDER_ID);
        SignupChoiceViewModel vm = choice(SignupMode.REAUTHENTICATE, "getCurrentUser",
                new QuizzResponse<>(new FirebaseAuthenticationUserEntity("uid", "Ann", "", providers)));
        // The launch is expected to fetch the current user and offer its provider list.
        launch(vm, new ReauthenticateBlock(vm), new ReauthErrorHandler(vm));
        assertEquals(providers, await(vm.navigationEvents, ProvidersEvent.class).providers);
    }

    @Test
    public void theSignupSuccessStoresTheAccountsPricesGroupOrShowsTheError() {
        Calls settings = new Calls();
        // A separate record for the settings store, so the wait below looks only at its calls.
        SignupSuccessViewModel vm = withReporter(new SignupSuccessViewModel(fake(SettingsStore.class, settings),
                fake(UserRepository.class, calls, "getUser", new QuizzResponse<>(user("nick", 0, 0, false, 0, 0, null, 2)))), calls);
        vm.loginLoad();
        // loginLoad sends no event to wait for, so the test polls for up to 5 s until
        // setPricesGroup has been called.
        long end = System.currentTimeMillis() + 5000;
        while (!settings.has("setPricesGroup") && System.currentTimeMillis() < end) Thread.yield();
        // The 2 is the last argument given to user(...) above.
        assertArrayEquals(new Object[]{2}, settings.last("setPricesGroup"));

        SignupSuccessViewModel failing = withReporter(new SignupSuccessViewModel(fake(SettingsStore.class, settings),
                fake(UserRepository.class, calls, "getUser", QuizzResponse.genericError())), calls);
        // Even when getUser fails, loadSignup is expected to show the success screen.
        failing.loadSignup();
        assertNotNull(await(failing.signupSuccess, SignupSuccessShowEvent.class));
    }
}
