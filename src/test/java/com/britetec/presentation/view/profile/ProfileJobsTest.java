package com.britetec.presentation.view.profile;

import static com.britetec.presentation.view.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import com.britetec.flags.R;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 22: the profile's sound, account, logout, deletion and language, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private String uid;

    /** The home screen's bottom bar, Profile tab, as a player taps it. */
    private static ContainerActivity openProfile(ContainerActivity activity) {
        waitFor(() -> view(R.id.profileFragment) != null);
        view(R.id.profileFragment).performClick();
        waitFor(() -> view(R.id.profile_sound_image) != null);
        return activity;
    }

    /** A player whose anonymous account was saved with an email (one per account: the Auth stand-in keeps them). */
    private ContainerActivity emailPlayer() {
        uid = signedInPlayer(Map.of("nickname", "Ana", "email", "ana@example.com", "provider", "EMAIL"));
        FirebaseAuth.getInstance().getCurrentUser()
                .linkWithCredential(EmailAuthProvider.getCredential(uid + "@example.com", "secret1"));
        ContainerActivity activity = openProfile(launch());
        waitFor(() -> view(R.id.profile_infos_button) != null);
        return activity;
    }

    private static void tap(int id) {
        view(id).performClick();
        idle();
    }

    private static void type(int layoutId, String text) {
        ((TextInputLayout) view(layoutId)).getEditText().setText(text);
    }

    private static int soundIcon() {
        return shadowOf(((ImageView) view(R.id.profile_sound_image)).getDrawable()).getCreatedFromResId();
    }

    private DocumentSnapshot user() {
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
    }

    @After
    public void resetLocale() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void turningTheSoundOffIsKeptAfterARestart() {
        signedInPlayer(Map.of("nickname", "Ana"));
        ContainerActivity activity = openProfile(launch());
        assertEquals(R.drawable.ic_sound_on, soundIcon());
        tap(R.id.profile_sound_image);
        assertEquals(R.drawable.ic_sound_off, soundIcon());
        activity.recreate();
        waitFor(() -> view(R.id.profile_sound_image) != null);
        assertEquals(R.drawable.ic_sound_off, soundIcon());
    }

    @Test
    public void refusesAShortPasswordAndChangesTheEmail() {
        emailPlayer();
        tap(R.id.profile_infos_button);
        waitFor(() -> view(R.id.change_infos_email_button) != null);
        type(R.id.change_infos_password_edit, "abc");
        type(R.id.change_infos_confirm_password_edit, "abc");
        tap(R.id.change_infos_password_button);
        assertNotNull(((TextInputLayout) view(R.id.change_infos_password_edit)).getError());
        String email = "new" + uid + "@example.com";
        type(R.id.change_infos_email_edit, email);
        tap(R.id.change_infos_email_button);
        assertTrue(texts().toString(), texts().contains("Your information has been updated."));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(email, user().get("email"));
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").isSuccessful());
    }

    @Test
    public void logoutReturnsToSignup() {
        ContainerActivity activity = emailPlayer();
        tap(R.id.profile_logout_button);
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
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(uid + "@example.com", "secret1").isSuccessful());
        assertEquals("Unknown", user().get("nickname"));
        assertEquals("", user().get("email"));
    }

    @Test
    public void choosingALanguageAppliesItsLocale() {
        signedInPlayer(Map.of("nickname", "Ana"));
        openProfile(launch());
        tap(R.id.profile_language_button);
        waitFor(() -> view("Français") != null);
        ((View) view("Français").getParent()).performClick();
        tap(R.id.language_apply_button);
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
