/*
 * Wraps Firebase Authentication calls and turns each outcome into a QuizzResponse, where
 * genericError or a null body marks failure. Calls that yield an account go through authenticate,
 * which suspends until the Firebase task completes and returns a CreateAccountEntity. Calls that
 * only report success or failure go through doAuthenOperation. linkWithCredential combines them:
 * it tries to link the signed-in user, otherwise signs in or creates the user, then writes the
 * account to Firestore under the uid read from the cache repository. Sign-out and account deletion
 * also log out of Facebook and Google sign-in.
 */
package repository

import app.repository.AnalyticsRepository
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.facebook.login.LoginManager
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.britetec.domain.entities.AnalyticsEvent
import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity
import com.britetec.domain.entities.Provider
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuizzResponse
import app.repository2.AuthenticationRepository
import app.repository2.CacheRepository
import app.repository2.FirestoreRepository
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.tasks.await

class AuthRepositoryImpl(
    private val context: Context,
    private val analyticsService: AnalyticsRepository,
    private val firestoreRepository: FirestoreRepository,
    cacheRepository: PreferencesRepository
) : AuthenticationRepository {
    /**
     * Same object as the constructor's cacheRepository, held as a CacheRepository;
     * linkWithCredential reads the uid from it after sign-in.
     */
    private val tokenStore: CacheRepository = cacheRepository

    override suspend fun linkWithEmail(email: String, password: String): QuizzResponse<CreateAccountEntity> {
        return linkWithCredential(
            EmailAuthProvider.getCredential(email, password),
            ProviderEntity.EMAIL,
            email,
            password
        )
    }

    override suspend fun linkWithCredential(
        credential: AuthCredential, provider: ProviderEntity, email: String?, password: String?
    ): QuizzResponse<CreateAccountEntity> {
        // This is null when nobody is signed in, so a link is attempted only on an existing user.
        val linkResponse = Firebase.auth.currentUser?.let { previousUser ->
            previousUser.linkWithCredential(credential).authenticate(provider)
        }
        // A successful link returns at once, so this path writes no Firestore account.
        if (linkResponse?.body != null) return linkResponse

        // No signed-in user to link to, or the link failed: sign in or create the account instead
        val response: QuizzResponse<CreateAccountEntity> = if (provider != ProviderEntity.EMAIL) {
            signInWithCredential(credential, provider)
        } else {
            // For EMAIL the caller must pass a non-null email and password, or the !! throws.
            createUserWithEmailAndPassword(email!!, password!!)
        }
        if (response.body == null) return QuizzResponse.genericError()
        // The uid comes from the cache repository, not from the response; if it yields none, the
        // caller gets a generic error although the Firebase call already succeeded.
        val currentUserId = tokenStore.getUid() ?: return QuizzResponse.genericError()
        firestoreRepository.createAccount(currentUserId, response.body!!)
        return response
    }

    override suspend fun signInWithCredential(
        authCredential: AuthCredential, provider: ProviderEntity
    ): QuizzResponse<CreateAccountEntity> {
        return Firebase.auth.signInWithCredential(authCredential).authenticate(provider)
    }

    override fun signOut(): QuizzResponse<Any?> {
        // Ends the Firebase session, then the Facebook and Google sessions; the Google sign-out
        // task is not awaited, so the returned empty response does not reflect its outcome.
        Firebase.auth.signOut()
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()
        return QuizzResponse()
    }

    override fun getCurrentUser(): QuizzResponse<FirebaseAuthenticationUserEntity?> {
        val user = Firebase.auth.currentUser
        if (user === null) {
            // Logs a custom analytics event whenever no Firebase user is signed in; the response
            // then carries a null body.
            analyticsService.logEvent(event = AnalyticsEvent.CUSTOM, loginMethod = "current_user_null", type = "screen_name")
        }
        return QuizzResponse(user?.let {
            val uid = it.uid
            // A missing name or email becomes an empty string, and each linked provider id is
            // mapped through Provider.fromId.
            val displayName = it.displayName ?: ""
            val email = it.email ?: ""
            val provider = it.providerData.map { provider ->
                Provider.fromId(provider.providerId)
            }
            return@let FirebaseAuthenticationUserEntity(uid, displayName, email, provider)
        })
    }

    override suspend fun reauthenticateWithEmail(email: String, password: String): QuizzResponse<Any?> {
        return reauthenticateWithCredential(EmailAuthProvider.getCredential(email, password))
    }

    override suspend fun reauthenticateWithCredential(credential: AuthCredential): QuizzResponse<Any?> {
        // This is null when no user is signed in, which doAuthenOperation turns into a generic
        // error.
        val user = Firebase.auth.currentUser?.reauthenticate(credential)
        return doAuthenOperation(user)
    }

    override suspend fun linkWithCustomToken(customToken: String): QuizzResponse<Any?> {
        val auth = Firebase.auth
        auth.useAppLanguage()
        // Sets the signed-in user's email address to the passed string; useAppLanguage makes
        // Firebase write any resulting email in the app's language.
        val linkCustomTokenTask = auth.currentUser?.updateEmail(customToken)
        return doAuthenOperation(linkCustomTokenTask)
    }

    override suspend fun reauthenticateWithCustomToken(customToken: String): QuizzResponse<Any?> {
        // Sets the signed-in user's password to the passed string; with no signed-in user this
        // gives a generic error.
        val reauthCustomTokenTask = Firebase.auth.currentUser?.updatePassword(customToken)
        return doAuthenOperation(reauthCustomTokenTask)
    }

    override suspend fun signInWithCustomToken(customToken: String): QuizzResponse<Any?> {
        val auth = Firebase.auth
        auth.useAppLanguage()
        // Sends a password reset email to the passed address and signs no one in.
        return doAuthenOperation(auth.sendPasswordResetEmail(customToken))
    }

    override suspend fun deleteAccount(): QuizzResponse<Any?> {
        // The delete task starts first, but it is only awaited in doAuthenOperation after the
        // Facebook and Google logouts, so those logouts happen even if deletion fails.
        val deleteTask = Firebase.auth.currentUser?.delete()
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()
        return doAuthenOperation(deleteTask)
    }

    override suspend fun createUserWithEmailAndPassword(
        email: String, password: String
    ): QuizzResponse<CreateAccountEntity> {
        val auth = Firebase.auth
        // Creates the user, which also signs it in; writing the Firestore account is left to
        // linkWithCredential.
        return auth.createUserWithEmailAndPassword(email, password).authenticate(ProviderEntity.EMAIL)
    }

    override suspend fun signInWithEmailAndPassword(
        email: String, password: String
    ): QuizzResponse<CreateAccountEntity> {
        return Firebase.auth.signInWithEmailAndPassword(email, password).authenticate(ProviderEntity.EMAIL)
    }

    /**
     * Waits for the sign-in task and builds the account from the signed-in user's id, ID token and email.
     */
    suspend fun Task<AuthResult>.authenticate(provider: ProviderEntity): QuizzResponse<CreateAccountEntity> {
        // These references and the continuation go to the completion handler; after a true result,
        // uid and token must hold non-null values or the !! below throws.
        val uid = AtomicReference<String?>("")
        val token = AtomicReference<String?>("")
        val email = AtomicReference<String?>()
        // Suspends until the completion listener resumes with a success flag; resuming a
        // continuation twice throws, so the handler must resume exactly once.
        val result = suspendCoroutine<Boolean> { continuation ->
            addOnCompleteListener(AuthCompleteHandler(continuation, uid, token, email))
        }

        return if (result) QuizzResponse(
            CreateAccountEntity(
                uid.get()!!, token.get()!!, email.get(), provider
            )
        )
        else QuizzResponse.genericError()
    }

    override suspend fun signInAnonymously(): QuizzResponse<CreateAccountEntity> {
        val auth = Firebase.auth
        return auth.signInAnonymously().authenticate(ProviderEntity.ANONYMOUS)
    }

    suspend fun doAuthenOperation(task: Task<Void>?): QuizzResponse<Any?> {
        // A null task means no user was signed in; await throws on a failed or cancelled task, and
        // runCatching turns that into a generic error.
        val isSuccessful = task != null && runCatching { task.await() }.isSuccess
        return if (isSuccessful) QuizzResponse() else QuizzResponse.genericError()
    }
}
