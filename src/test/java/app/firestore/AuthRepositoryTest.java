/*
 * Tests the authentication service over the in-memory Firebase Auth and Firestore, checking both
 * the signed-in account and the player's users document. setUp builds the whole chain before each
 * test. It initialises the Facebook SDK, signs out of the process-wide FirebaseAuth instance, and
 * loads quizz.json into Room before the services that depend on it are built. Suspend calls are
 * driven through ServiceTestKit.awaitIdling, and ok reduces a response to its success flag. Each
 * test signs up with a fresh random email, so accounts left in the shared Auth instance by earlier
 * tests never collide.
 */
package app.firestore;

import static app.firestore.ServiceTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.content.Context;
import app.repository.AuthRepository;
import app.repository.RemoteConfigSource;
import app.repository.UserRepository;
import com.britetec.data.network.room.AppDatabase;
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity;
import com.britetec.domain.entities.Provider;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import network.functions.IronLeagueApi;
import network.functions.TimestampApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AnalyticsSourceImpl;
import repository.AuthRepositoryImpl;
import repository.CourseRepositoryImpl;
import repository.FirestoreRepositoryImpl;
import repository.LeagueRepositoryImpl;
import repository.PreferencesRepository;
import repository.UtilsRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Sign-in and the account through AuthenticationServiceImpl as the app joins it (SingletonCImpl cases 20 and 17),
// over FirestoreServiceImpl and the in-memory Firebase Auth and Firestore. The league and server-time services
// are the real ones; nothing here calls them.
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase db = database();
    /**
     * A UUID per test instance keeps createUserWithEmailAndPassword from failing on an email that
     * an earlier test already registered.
     */
    private final String email = "ann-" + UUID.randomUUID() + "@example.com";
    /**
     * One preferences instance is handed to every service built in setUp, so preferences::getUid
     * shows the uid the auth service stored or cleared.
     */
    private PreferencesRepository preferences;
    private UserRepository players;
    private AuthRepository auth;

    @Before
    public void setUp() throws Exception {
        // The app's start initialises the Facebook SDK (log-out calls LoginManager); here nothing reaches Facebook
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        // The executor drops every task the SDK schedules, so none of its background work runs
        // during the test.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.sdkInitialize(context);
        // FirebaseAuth.getInstance() returns the same instance for every test in the process, so a
        // user left signed in by an earlier test would break the null-user assertions.
        FirebaseAuth.getInstance().signOut();

        preferences = preferences();
        DataStoreServiceImpl settings = new DataStoreServiceImpl(preferences);
        RemoteConfigSource remoteConfig = remoteConfig(settings);
        // The remote config is initialised before the Firestore repository and the course
        // repository that read it are built.
        remoteConfig.initializeRemoteConfig();
        Retrofit functions = new Retrofit.Builder().baseUrl("https://notused/")
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        LeagueServiceImpl league = new LeagueServiceImpl(new LeagueRepositoryImpl(functions.create(IronLeagueApi.class)), preferences);
        UtilsServiceImpl serverTime = new UtilsServiceImpl(new UtilsRepositoryImpl(functions.create(TimestampApi.class)));
        FirestoreRepositoryImpl data = firestore(league, remoteConfig, preferences, serverTime);
        CourseRepositoryImpl content = courses(db, remoteConfig);
        String json = quizzJson();
        // reset empties the content tables before load, so the quizz.json content is not added on
        // top of earlier data.
        awaitIdling(content::reset);
        awaitIdling(c -> content.load(json, c));
        // authData is shared by FirestoreServiceImpl and AuthenticationServiceImpl, so both see
        // the same Firebase account and preferences.
        AuthRepositoryImpl authData = new AuthRepositoryImpl(context, new AnalyticsRepositoryImpl(new AnalyticsSourceImpl()), data, preferences);
        players = new FirestoreServiceImpl(data, content, preferences, authData, serverTime);
        auth = new AuthenticationServiceImpl(authData, settings, players, league);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void signUpCreatesTheAccountAndItsDocumentThenLogInNeedsTheRightPasswordAndLogOutSignsOut() throws Exception {
        assertTrue(ok(c -> auth.createUserWithEmailAndPassword(email, "secret1", c)));
        FirebaseAuthenticationUserEntity account = currentUser();
        assertEquals(email, account.getEmail());
        assertTrue(account.getProviderIds().contains(Provider.EMAIL_PROVIDER_ID));
        // Sign-up also stores the new account's uid in preferences, where it must match the
        // Firebase uid.
        assertEquals(account.getUid(), awaitIdling(preferences::getUid));
        UserEntity user = player();
        assertEquals(account.getUid(), user.getUid());
        assertEquals(email, user.getEmail());
        assertEquals(ProviderEntity.EMAIL, user.getProvider());
        assertFalse(user.getToken().isEmpty());

        // Log-out must clear both the Firebase user and the stored uid.
        assertTrue(ok(auth::logout));
        assertNull(currentUser());
        assertNull(awaitIdling(preferences::getUid));

        assertTrue(ok(c -> auth.signInWithEmailAndPassword(email, "secret1", c)));
        assertEquals(account.getUid(), currentUser().getUid());
        // The users document outlives the log-out and is found again under the same uid.
        assertTrue(document(account.getUid()).exists());
        assertTrue(ok(auth::logout));

        // A wrong password: the generic error, which the log-in screen shows as QuizzException.serverError()
        QuizzResponse<?> refused = awaitIdling(c -> auth.signInWithEmailAndPassword(email, "wrong-1", c));
        // A wrong password does not throw: it comes back as an unsuccessful response with error
        // code 500, and no one is signed in.
        assertEquals(Integer.valueOf(500), refused.getErrorCode());
        assertNull(currentUser());
    }

    @Test
    public void anAnonymousPlayerWhoLinksAnAccountKeepsTheirGemsAndLearnedItems() throws Exception {
        // The anonymous player starts with learned items 3 and 4 and 150 gems, which the link must
        // carry over.
        assertTrue(ok(c -> auth.signInAnonymously(Arrays.asList(3, 4), 150, c)));
        String uid = currentUser().getUid();
        assertEquals(ProviderEntity.ANONYMOUS, player().getProvider());

        // Linking an email credential upgrades the same Firebase user, so the uid stays the same
        // and the document gains the email.
        assertTrue(ok(c -> auth.linkWithCredential(email, "secret1", Arrays.asList(3, 4), 150, c)));
        assertEquals(uid, currentUser().getUid());
        UserEntity user = player();
        assertEquals(email, user.getEmail());
        assertEquals(150, user.getGems());
        assertEquals(Arrays.asList(3, 4), user.getLearnedItems());
        assertTrue(ok(auth::logout));

        // A Google account that already has its own account: the link fails, so the player signs in to that
        // account and their document moves to its uid
        AuthCredential google = googleCredential("bob-" + UUID.randomUUID() + "@example.com");
        // Signing in with empty items and 0 gems first creates the Google account, which the later
        // link then collides with.
        assertTrue(ok(c -> auth.signInWithCredential(google, Collections.emptyList(), 0, ProviderEntity.GOOGLE, c)));
        String googleUid = currentUser().getUid();
        assertTrue(ok(auth::logout));
        assertTrue(ok(c -> auth.signInAnonymously(Collections.singletonList(5), 300, c)));
        String anonymousUid = currentUser().getUid();
        // The link still reports success; afterwards the current uid is the Google one. The gems
        // (300) and item 5 come from the anonymous player, and the anonymous document is gone.
        assertTrue(ok(c -> auth.linkWithCredential(google, Collections.singletonList(5), 300, ProviderEntity.GOOGLE, c)));
        assertEquals(googleUid, currentUser().getUid());
        assertEquals(300, player().getGems());
        assertEquals(Collections.singletonList(5), player().getLearnedItems());
        assertFalse(document(anonymousUid).exists());
    }

    @Test
    public void aPasswordResetIsSentOnlyForAKnownEmailAndEmailAndPasswordCanBeChanged() throws Exception {
        // An email with no account gives an unsuccessful response.
        assertFalse(ok(c -> auth.sendPasswordResetEmail("nobody-" + UUID.randomUUID() + "@example.com", c)));
        assertTrue(ok(c -> auth.createUserWithEmailAndPassword(email, "secret1", c)));
        assertTrue(ok(c -> auth.sendPasswordResetEmail(email, c)));

        String newEmail = "new-" + email;
        assertTrue(ok(c -> auth.updateEmail(newEmail, c)));
        assertTrue(ok(c -> auth.updatePassword("secret2", c)));
        assertEquals(newEmail, currentUser().getEmail());
        assertTrue(ok(auth::logout));
        // After updatePassword only the new password works, even with the updated email.
        assertFalse(ok(c -> auth.signInWithEmailAndPassword(newEmail, "secret1", c)));
        assertTrue(ok(c -> auth.signInWithEmailAndPassword(newEmail, "secret2", c)));
        // A short password is refused by Firebase: the error, not an exception
        assertFalse(ok(c -> auth.updatePassword("short", c)));
    }

    @Test
    public void deletingTheAccountRemovesItAndAnonymisesTheDocument() throws Exception {
        assertTrue(ok(c -> auth.createUserWithEmailAndPassword(email, "secret1", c)));
        String uid = currentUser().getUid();

        // As ProfileViewModel.deleteAccount does it: the document first, then the account
        assertTrue(ok(players::deleteAccount));
        assertTrue(ok(auth::deleteAccount));
        assertNull(currentUser());
        assertNull(awaitIdling(preferences::getUid));
        DocumentSnapshot doc = document(uid);
        // After deletion the document stays under the old uid with an empty email, the nickname
        // Unknown and avatarId 1. Firestore returns the number as a Long.
        assertEquals("", doc.get("email"));
        assertEquals("Unknown", doc.get("nickname"));
        assertEquals(1L, doc.get("avatarId"));
        // The deleted account can no longer sign in with its old password.
        assertFalse(ok(c -> auth.signInWithEmailAndPassword(email, "secret1", c)));
    }

    /**
     * Returns the body of getCurrentUser, which the tests expect to be null when no one is signed
     * in.
     */
    private FirebaseAuthenticationUserEntity currentUser() throws Exception {
        return ServiceTestKit.<QuizzResponse<FirebaseAuthenticationUserEntity>>awaitIdling(auth::getCurrentUser).getBody();
    }

    private UserEntity player() throws Exception {
        return ServiceTestKit.<QuizzResponse<UserEntity>>awaitIdling(players::getUser).getBody();
    }

    /**
     * getResult is read without awaiting, so this relies on the Firestore task having already
     * completed when get returns.
     */
    private static DocumentSnapshot document(String uid) {
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
    }

    // The account the Google sign-in intent returns, as SignupChoiceFragment turns it into a credential
    private AuthCredential googleCredential(String googleEmail) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("client-id").requestEmail().build();
        String idToken = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.getClient(context, options).getSignInIntent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, googleEmail)).getResult().getIdToken();
        return GoogleAuthProvider.getCredential(idToken, null);
    }

    /**
     * A failed call yields false rather than an exception, which lets the tests assert refusals
     * with assertFalse.
     */
    private static boolean ok(Function1<Continuation<Object>, Object> call) throws Exception {
        return ServiceTestKit.<QuizzResponse<?>>awaitIdling(call).success();
    }
}
