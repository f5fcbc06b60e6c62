/*
 * Runs the signup and login flows under Robolectric, starting from the screen a new player first
 * sees. The flows covered are email signup and login, the anonymous later choice, password reset,
 * Google and Facebook sign-in, the discover quiz, and reauthentication before a deletion. Each
 * test starts from newPlayer or signedInPlayer and launches ContainerActivity. It then either taps
 * through the hello and login screens or navigates straight to signupChoiceFragment with a
 * signupMode and a ProfileAction in the bundle. External sign-in screens are not run: the test
 * takes the intent the app started for a result and feeds back a result built in the test through
 * receiveResult.
 */
package com.britetec.presentation.view.signup;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.profile.ProfileAction;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Signing up and logging in, from the hello screen a new player lands on. */
@RunWith(RobolectricTestRunner.class)
public class SignupJobsTest {

    /** A new player's signup choice (hello → login) with this sign-in button tapped: what it starts for a result. */
    static ShadowActivity.IntentForResult signInStartedBy(ContainerActivity activity, int buttonId) {
        // The hello screen's login button opens the signup choice, where the provider button is
        // awaited and then clicked. After idling, the shadow hands over the next intent started
        // for a result.
        view(R.id.login_button).performClick();
        waitFor(() -> view(buttonId) != null);
        view(buttonId).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The signup choice in SIGN_UP mode, as the app opens it after a first quiz. */
    static ContainerActivity signupChoice() {
        newPlayer();
        ContainerActivity activity = launch();
        Bundle args = new Bundle();
        // signupMode and action are passed under these keys. SIGN_UP mode offers the later button
        // that laterCreatesAnAnonymousPlayer taps.
        args.putSerializable("signupMode", SignupMode.SIGN_UP);
        args.putSerializable("action", ProfileAction.NONE);
        // The test navigates directly instead of playing a quiz first. It then waits for the email
        // button as a sign that the fragment is drawn.
        activity.getNavController().navigate(R.id.signupChoiceFragment, args);
        waitFor(() -> view(R.id.fragment_signup_choice_email_button) != null);
        return activity;
    }

    @Test
    public void aNewPlayerSignsUpWithEmailAfterAnInvalidOne() {
        ContainerActivity activity = signupChoice();
        view(R.id.fragment_signup_choice_email_button).performClick();
        waitFor(() -> view(R.id.signup_button) != null);
        view(R.id.back_arrow).performClick(); // the e-mail form's back arrow, then the form again
        idle();
        assertEquals(R.id.signupChoiceFragment, destination(activity));
        view(R.id.fragment_signup_choice_email_button).performClick();
        waitFor(() -> view(R.id.signup_button) != null);
        // An invalid address puts an error on the email layout and keeps the signup button
        // disabled, even though the passwords are valid and match. No Auth user exists yet.
        type(R.id.email_input, "not-an-email");
        type(R.id.password_layout, "secret1");
        type(R.id.confirm_password_layout, "secret1");
        assertNotNull(((TextInputLayout) view(R.id.email_input)).getError());
        assertFalse(view(R.id.signup_button).isEnabled());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Correcting only the email is enough, because the passwords typed earlier remain in
        // place.
        type(R.id.email_input, "new@example.com");
        view(R.id.signup_button).performClick();
        waitFor(() -> view(R.id.fragment_signup_success_button) != null);
        assertEquals(R.id.SignupSuccessFragment, destination(activity));
        assertEquals("new@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        view(R.id.fragment_signup_success_button).performClick();
        // The success button leads on to the home screen.
        waitFor(() -> destination(activity) == R.id.homeFragment);
    }

    @Test
    public void laterCreatesAnAnonymousPlayer() {
        ContainerActivity activity = signupChoice();
        view(R.id.fragment_signup_choice_later_button).performClick();
        waitFor(() -> destination(activity) == R.id.SignupSuccessFragment);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void aPlayerLogsInWithEmailAndCanAskForAReset() {
        newPlayer();
        // An email account is created and then signed out. The sign-in later has credentials to
        // find, yet no user is current at launch.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("old@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        ContainerActivity activity = launch();
        view(R.id.login_button).performClick();
        waitFor(() -> view(R.id.fragment_signup_choice_email_button) != null);
        view(R.id.fragment_signup_choice_email_button).performClick();
        waitFor(() -> view(R.id.forgotten_password_button) != null);
        view(R.id.forgotten_password_button).performClick();
        waitFor(() -> view(R.id.send_button) != null);
        // the back arrows: forgotten password → login → signup choice → hello, then on again
        view(R.id.back_arrow).performClick();
        idle();
        assertEquals(R.id.loginFragment, destination(activity));
        view(R.id.back_arrow).performClick();
        idle();
        assertEquals(R.id.signupChoiceFragment, destination(activity));
        view(R.id.fragment_signup_choice_back_arrow).performClick();
        idle();
        // The login button being present again shows that the hello screen is back.
        assertNotNull(view(R.id.login_button));
        view(R.id.login_button).performClick();
        waitFor(() -> view(R.id.fragment_signup_choice_email_button) != null);
        view(R.id.fragment_signup_choice_email_button).performClick();
        waitFor(() -> view(R.id.forgotten_password_button) != null);
        view(R.id.forgotten_password_button).performClick();
        waitFor(() -> view(R.id.send_button) != null);
        // The texts on screen are counted first, so the arrival of the reset dialog shows as an
        // increase.
        int before = texts().size();
        type(R.id.email_layout, "old@example.com");
        view(R.id.send_button).performClick();
        assertTrue(waitFor(() -> texts().size() > before)); // the reset's dialog
        // The reset request is logged under the FirebaseAuth tag as recorded but not sent. The
        // test looks for that log line with the account's address.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").stream().anyMatch(l -> l.msg.contains("recorded (not sent) for old@example.com")));
        activity.onBackPressed();
        idle();
        // After pressing back, the test opens the login screen directly in LOGIN mode to sign in
        // with the created credentials.
        activity.getNavController().navigate(R.id.loginFragment, loginArgs());
        waitFor(() -> view(R.id.password_input) != null);
        type(R.id.email_input, "old@example.com");
        type(R.id.password_input, "secret1");
        view(R.id.login_button).performClick();
        waitFor(() -> destination(activity) == R.id.SignupSuccessFragment);
        assertEquals("old@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void googleSignInCreatesAGoogleAccount() {
        newPlayer();
        ContainerActivity activity = launch();
        ShadowActivity.IntentForResult signIn = signInStartedBy(activity, R.id.fragment_signup_choice_google_button);
        // The Google button starts the GOOGLE_SIGN_IN action for a result.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // The reply copies the request's own extras and adds an account name. It is delivered as
        // RESULT_OK, the way the sign-in screen would answer.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtras(signIn.intent).putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@gmail.com"));
        waitFor(() -> destination(activity) == R.id.SignupSuccessFragment);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("player@gmail.com", user.getEmail());
        // The provider is read from index 1 of the provider data, so that list must hold at least
        // two entries.
        assertEquals("google.com", user.getProviderData().get(1).getProviderId());
    }

    @Test
    public void discoverStartsAFirstQuizWithoutAnAccount() {
        newPlayer();
        ContainerActivity activity = launch();
        view(R.id.discover_button).performClick();
        waitFor(() -> view(R.id.question_welcome_button) != null);
        assertEquals(R.id.questionsFragment, destination(activity));
        // The discover tip is looked up by the text of its string resource.
        assertNotNull(view(activity.getString(R.string.questions_welcome_tip_discover)));
        view(R.id.question_welcome_button).performClick();
        waitFor(() -> texts().contains("Germany"));
        assertTrue(texts().containsAll(List.of("France", "Germany", "Italy", "Spain"))); // the first question's answers
        assertNull(FirebaseAuth.getInstance().getCurrentUser()); // no account, not even an anonymous one
    }

    /** Facebook's login screen needs its servers: its activity's answer is the SDK's result for a player's token. */
    @Test
    public void facebookLoginSignsInWithAFacebookCredential() {
        newPlayer();
        ContainerActivity activity = launch();
        ShadowActivity.IntentForResult login = signInStartedBy(activity, R.id.fragment_signup_choice_facebook_button);
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login request travels inside a bundle under REQUEST_KEY and must ask for the email
        // permission.
        LoginClient.Request request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        assertTrue(request.getPermissions().contains("email"));
        // The token reuses the request's application id, so the result matches the request. It
        // grants email, and the remaining fields are null.
        AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-player", List.of("email"), null, null, null, null, null, null);
        // The result is wrapped under RESULT_KEY, the key LoginFragment reads, and is delivered as
        // RESULT_OK.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        waitFor(() -> destination(activity) == R.id.SignupSuccessFragment);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("facebook.com", user.getProviderData().get(1).getProviderId());
        // The users document must record FACEBOOK as the provider. String.valueOf turns a missing
        // value into the text null, so the assertion fails instead of throwing.
        assertEquals("FACEBOOK", String.valueOf(FirebaseFirestore.getInstance().collection("users").document(user.getUid()).get().getResult().get("provider")));
    }

    /** The signup choice in REAUTHENTICATE mode, as the profile opens it for a deletion refused with 401 (sign in again). */
    @Test
    public void reauthenticatingRunsThePendingDeletion() throws Exception {
        // The player is seeded with no document fields. The following lines give the user an email
        // credential and move its last sign-in back, so the deletion needs a fresh login.
        signedInPlayer(Map.of());
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        user.linkWithCredential(EmailAuthProvider.getCredential("me@example.com", "secret1"));
        Field lastSignIn = FirebaseUser.class.getDeclaredField("lastSignInMillis"); // signed in an hour ago
        lastSignIn.setAccessible(true);
        lastSignIn.setLong(user, System.currentTimeMillis() - 3_600_000);
        ContainerActivity activity = launch();
        Bundle args = new Bundle();
        args.putSerializable("signupMode", SignupMode.REAUTHENTICATE);
        args.putSerializable("action", ProfileAction.DELETE_ACCOUNT);
        activity.getNavController().navigate(R.id.signupChoiceFragment, args);
        waitFor(() -> view(R.id.fragment_signup_choice_email_button) != null);
        assertNull(view(R.id.fragment_signup_choice_google_button)); // only the account's provider
        view(R.id.fragment_signup_choice_email_button).performClick();
        waitFor(() -> view(R.id.password_input) != null);
        type(R.id.email_input, "me@example.com");
        type(R.id.password_input, "secret1");
        // Signing in again runs the pending DELETE_ACCOUNT action. The app returns to hello, no
        // user is current, and the credentials no longer sign in.
        view(R.id.login_button).performClick();
        waitFor(() -> destination(activity) == R.id.signupHelloFragment);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("me@example.com", "secret1").isSuccessful());
    }

    /**
     * These are the arguments for opening the login screen directly in LOGIN mode with no pending
     * profile action.
     */
    static Bundle loginArgs() {
        Bundle args = new Bundle();
        args.putSerializable("signupMode", SignupMode.LOGIN);
        args.putSerializable("action", ProfileAction.NONE);
        return args;
    }
}
