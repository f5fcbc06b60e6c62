/*
 * Drives the profile screen end to end under Robolectric. Each test seeds a signed-in player
 * through the ScreenTestKit helpers, launches ContainerActivity and switches to the Profile tab.
 * It then taps through the UI and checks views, navigation destinations, started intents and the
 * Firebase Auth and Firestore state. The uid field is set when the player is seeded and is read
 * back by user() to fetch that player's users document. Between taps, tap() idles and waitFor()
 * waits until a condition holds. After each test the app locales and the PlayGames signedIn flag
 * are reset, so the next test starts from the default locale and with Play Games signed out.
 */
package com.britetec.presentation.view.profile;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.android.gms.games.PlayGames;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kf.AnswerProperty;
import kf.AvatarCatalog;
import kf.ImageAnswer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's sound, account, logout, deletion, language, help, legal info and Play Games, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * emailPlayer and the tests that seed their player directly assign this field. user() reads
     * it, so it must be set before user() is called.
     */
    private String uid;

    /** The home screen's bottom bar, Profile tab, as a player taps it. */
    private static ContainerActivity openProfile(ContainerActivity activity) {
        // The bottom bar appears only after launch, so the tab is awaited before the click.
        // Waiting for the sound icon shows that the profile fragment has been drawn.
        waitFor(() -> view(R.id.profileFragment) != null);
        view(R.id.profileFragment).performClick();
        waitFor(() -> view(R.id.profile_sound_image) != null);
        return activity;
    }

    /** A player whose anonymous account was saved with an email (one per account: the Auth stand-in keeps them). */
    private ContainerActivity emailPlayer() {
        uid = signedInPlayer(Map.of("nickname", "Ana", "email", "ana@example.com", "provider", "EMAIL"));
        // Linking a password credential gives the Auth user the EMAIL provider that the Firestore
        // record claims. The address is built from uid, so the deletion tests can rebuild it when
        // they try to sign in again.
        FirebaseAuth.getInstance().getCurrentUser()
                .linkWithCredential(EmailAuthProvider.getCredential(uid + "@example.com", "secret1"));
        ContainerActivity activity = openProfile(launch());
        // The method returns only once the account-info button is present, so every caller starts
        // from a fully shown account section.
        waitFor(() -> view(R.id.profile_infos_button) != null);
        return activity;
    }

    /**
     * The click is followed by idle(), so the next assertion sees what the click triggered.
     */
    private static void tap(int id) {
        view(id).performClick();
        idle();
    }

    private static int soundIcon() {
        // The Robolectric shadow reports which resource the drawable was created from, so the
        // sound state can be compared with R.drawable ids instead of with bitmaps.
        return shadowOf(((ImageView) view(R.id.profile_sound_image)).getDrawable()).getCreatedFromResId();
    }

    private DocumentSnapshot user() {
        // This fetches the users document keyed by uid and reads the result at once.
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
    }

    /** Opens a legal page's webview from the legal info screen, checks its title, goes back; the URL it was given. */
    private static String webview(int button, String title) {
        waitFor(() -> view(button) != null);
        tap(button);
        waitFor(() -> view(R.id.webview) != null);
        // The test confirms that the expected page title is on screen before it reads the URL.
        assertNotNull(view(title));
        // The WebView shadow keeps the last URL passed to loadUrl, and that URL is what callers
        // compare.
        String url = shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl();
        // The method goes back before returning, so the caller is on the legal info screen again
        // and can tap the next button.
        tap(R.id.fragment_webview_back_arrow);
        return url;
    }

    @After
    public void reset() throws Exception {
        // This clears the locale set by choosingALanguageAppliesItsLocale. The application locale
        // list is app-wide and would otherwise carry into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        Field playGamesSignedIn = PlayGames.class.getDeclaredField("signedIn"); // the stand-in is kept by the process
        // signedInIn is a static field, so it is written with a null receiver. Setting it to false
        // makes the Play Games test begin signed out each time.
        playGamesSignedIn.setAccessible(true);
        playGamesSignedIn.setBoolean(null, false);
    }

    @Test
    public void turningTheSoundOffIsKeptAfterARestart() {
        signedInPlayer(Map.of("nickname", "Ana"));
        ContainerActivity activity = openProfile(launch());
        // Sound starts on by default.
        assertEquals(R.drawable.ic_sound_on, soundIcon());
        tap(R.id.profile_sound_image);
        assertEquals(R.drawable.ic_sound_off, soundIcon());
        // recreate() rebuilds the activity, so an off icon afterwards shows that the choice was
        // persisted and not just held by the old fragment.
        activity.recreate();
        waitFor(() -> view(R.id.profile_sound_image) != null);
        assertEquals(R.drawable.ic_sound_off, soundIcon());
    }

    @Test
    public void refusesAShortPasswordAndChangesTheEmail() {
        emailPlayer();
        tap(R.id.profile_infos_button);
        waitFor(() -> view(R.id.change_infos_email_button) != null);
        // A three-character password that matches in both fields must still be refused. The
        // refusal shows as an error on the password layout.
        type(R.id.change_infos_password_edit, "abc");
        type(R.id.change_infos_confirm_password_edit, "abc");
        tap(R.id.change_infos_password_button);
        assertNotNull(((TextInputLayout) view(R.id.change_infos_password_edit)).getError());
        // The new address is unique per uid. After the change, Auth, the users document and a
        // fresh sign-in must all agree on it.
        String email = "new" + uid + "@example.com";
        type(R.id.change_infos_email_edit, email);
        tap(R.id.change_infos_email_button);
        assertTrue(texts().toString(), texts().contains("Your information has been updated."));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(email, user().get("email"));
        // Signing in with the new email and the unchanged password shows that only the email was
        // updated.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").isSuccessful());
        tap(R.id.change_infos_back_arrow);
        assertNotNull(view(R.id.profile_infos_button));
    }

    @Test
    public void logoutReturnsToSignup() {
        ContainerActivity activity = emailPlayer();
        tap(R.id.profile_logout_button);
        // The second dialog button confirms. The test then waits for the hello screen and checks
        // that Auth has no current user.
        tap(R.id.dialog_button2);
        assertTrue(waitFor(() -> destination(activity) == R.id.signupHelloFragment));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void deletingTheAccountRemovesItAndClearsItsData() {
        ContainerActivity activity = emailPlayer();
        tap(R.id.profile_delete_button);
        tap(R.id.dialog_button2);
        assertTrue(waitFor(() -> destination(activity) == R.id.signupHelloFragment));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The old credentials no longer sign in. The users document is not removed but blanked,
        // with the nickname set to Unknown and the email cleared.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(uid + "@example.com", "secret1").isSuccessful());
        assertEquals("Unknown", user().get("nickname"));
        assertEquals("", user().get("email"));
    }

    @Test
    public void aDeletionThatFirebaseRefusesShowsTheFailureAndKeepsTheAccount() throws Exception {
        ContainerActivity activity = emailPlayer();
        FirebaseUser account = FirebaseAuth.getInstance().getCurrentUser();
        // Moving the last sign-in time back makes Firebase refuse the deletion.
        Field lastSignIn = FirebaseUser.class.getDeclaredField("lastSignInMillis"); // signed in an hour ago
        lastSignIn.setAccessible(true);
        lastSignIn.setLong(account, System.currentTimeMillis() - 3_600_000);
        tap(R.id.profile_delete_button);
        tap(R.id.dialog_button2);
        // The test expects the error dialog, no navigation away from the profile, and the same
        // account still signed in.
        assertTrue(waitFor(() -> view(activity.getString(R.string.error_dialog_title)) != null));
        assertEquals(R.id.profileFragment, destination(activity));
        // assertSame is used instead of assertEquals because the current user must be the very
        // same instance, which shows no sign-out or new sign-in happened.
        assertSame(account, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void choosingALanguageAppliesItsLocale() {
        signedInPlayer(Map.of("nickname", "Ana"));
        openProfile(launch());
        tap(R.id.profile_language_button);
        waitFor(() -> view("Français") != null);
        tap(R.id.language_back_arrow); // back, then the language screen again
        // Leaving the screen removes the list, so the second open shows it again from scratch.
        assertNull(view("Français"));
        tap(R.id.profile_language_button);
        waitFor(() -> view("Français") != null);
        ((View) view("Français").getParent()).performClick();
        // The click went to the label's parent row, and nothing is applied until this button is
        // tapped. After that, the locales hold just the fr tag.
        tap(R.id.language_apply_button);
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void anAnonymousPlayerCreatesAnEmailAccountOnTheSameUid() {
        // The player is recorded as ANONYMOUS, so the profile shows the unsaved-account text and
        // the create-account button.
        uid = signedInPlayer(Map.of("nickname", "Ana", "provider", "ANONYMOUS"));
        ContainerActivity activity = openProfile(launch());
        assertTrue(waitFor(() -> texts().contains("My account: not saved yet")));
        tap(R.id.profile_create_account_button);
        assertTrue(waitFor(() -> destination(activity) == R.id.signupChoiceFragment));
        assertNull(view(R.id.fragment_signup_choice_later_button)); // the upgrade's choice: no "later"
        tap(R.id.fragment_signup_choice_email_button);
        waitFor(() -> view(R.id.signup_button) != null);
        String email = uid + "@example.com";
        type(R.id.email_input, email);
        // The password fields are filled through their layout ids.
        type(R.id.password_layout, "secret1");
        type(R.id.confirm_password_layout, "secret1");
        tap(R.id.signup_button);
        assertTrue(waitFor(() -> destination(activity) == R.id.SignupSuccessFragment));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The same uid plus a provider entry with the id password show that the email credential
        // was linked onto the anonymous user, not added as a new account.
        assertEquals(uid, user.getUid());
        assertTrue(user.getProviderData().stream().anyMatch(p -> p.getProviderId().equals("password")));
        assertEquals(email, user().get("email"));
        tap(R.id.fragment_signup_success_button);
        // openProfile is reused on the existing activity. The header now shows the new email, and
        // the logout button is there.
        openProfile(activity);
        assertTrue(waitFor(() -> texts().contains("My account: " + email) && view(R.id.profile_logout_button) != null));
    }

    @Test
    public void helpMailsTheSupport() {
        signedInPlayer(Map.of("nickname", "Ana"));
        ContainerActivity activity = openProfile(launch());
        tap(R.id.profile_help_button);
        waitFor(() -> view(R.id.help_contact_button) != null);
        tap(R.id.help_contact_button);
        // The contact button starts an ACTION_SENDTO intent, which the shadow captures instead of
        // opening a mail app.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@helpdesk.example", mail.getDataString());
        // Going back from help returns straight to the profile.
        tap(R.id.help_back_arrow);
        assertEquals(R.id.profileFragment, destination(activity));
    }

    @Test
    public void legalInfoOpensTheTermsTheProbabilitiesAndTheCredits() {
        signedInPlayer(Map.of("nickname", "Ana"));
        ContainerActivity activity = openProfile(launch());
        tap(R.id.profile_legals_infos);
        // Each legal page opens in the in-app webview, and the helper hands back the URL that page
        // loaded.
        assertEquals("https://app-legal.example/privacy", webview(R.id.legals_infos_privacy_button, "Privacy policy"));
        assertEquals("https://legal.example/terms", webview(R.id.legals_infos_cgu_button, "Terms of use"));
        tap(R.id.legals_infos_probas_button);
        assertTrue(waitFor(() -> texts().contains("90% : 10 to 30\n10% : 50 to 100"))); // card 1's gems
        tap(R.id.probas_back_arrow);
        // the app's catalog has no captioned image to credit: flag 1's image gets one, so the credits list an item
        List<AvatarCatalog.Entry> catalog = new ArrayList<>(AvatarCatalog.avatars);
        // The added entry goes first and has id 1. It reuses flag 1's first property and adds a
        // second property with a single ImageAnswer.
        catalog.add(0, new AvatarCatalog.Entry(1, List.of(AvatarCatalog.find(1).property(0),
                new AnswerProperty(1, List.of(new ImageAnswer(R.drawable.flag_1, R.drawable.flag_low, null, null, null, R.string.flag_1))))));
        // AvatarCatalog.avatars is a shared mutable field. The list is replaced before the credits
        // open, so the credits screen reads the extended list.
        AvatarCatalog.avatars = catalog;
        tap(R.id.legals_infos_credits_button);
        assertTrue(waitFor(() -> destination(activity) == R.id.creditsFragment));
        // Waiting on the child count lets the RecyclerView lay out a row before the test clicks
        // it.
        assertTrue(waitFor(() -> ((RecyclerView) view(R.id.credits_items_list)).getChildCount() > 0));
        ((RecyclerView) view(R.id.credits_items_list)).getChildAt(0).performClick(); // an item's details
        assertTrue(waitFor(() -> destination(activity) == R.id.creditsDetailsFragment));
        // Each back arrow unwinds one screen: details, then credits, then legal info, then the
        // profile.
        tap(R.id.credits_details_back_arrow);
        assertEquals(R.id.creditsFragment, destination(activity));
        tap(R.id.credits_back_arrow);
        assertEquals(R.id.legalsInfos, destination(activity));
        tap(R.id.legals_infos_back_arrow);
        assertEquals(R.id.profileFragment, destination(activity));
    }

    @Test
    public void playGamesSignsInThenOpensTheAchievements() {
        signedInPlayer(Map.of("nickname", "Ana"));
        ContainerActivity activity = openProfile(launch());
        assertTrue(waitFor(() -> texts().contains("Sign in to Play Games")));
        // With privacy options not required, the consent button is not shown at all.
        assertNull(view(R.id.profile_consent_button)); // the consent stand-in: privacy options not required
        tap(R.id.profile_play_games_button);
        // The first tap signs in and changes the label. The second tap, made while signed in,
        // starts the achievements intent.
        assertTrue(texts().contains("My achievements"));
        tap(R.id.profile_play_games_button);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
