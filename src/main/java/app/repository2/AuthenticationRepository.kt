/*
 * Declares the authentication operations the app runs against Firebase Auth: creating, linking and
 * signing in accounts, reauthenticating, signing out and deleting. Every result is wrapped in
 * QuizzResponse. Create, link and sign-in calls carry a CreateAccountEntity, getCurrentUser
 * carries a nullable user entity, and the others carry a wildcard payload. All members except
 * signOut and getCurrentUser are suspending, so they must be called from a coroutine.
 */
package app.repository2

import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuizzResponse
import com.google.firebase.auth.AuthCredential

// Data layer: Firebase Auth (implemented by repository.AuthRepositoryImpl).
// The *CustomToken names are the original ones: linkWithCustomToken updates the e-mail,
// reauthenticateWithCustomToken the password, signInWithCustomToken sends the password-reset mail.
interface AuthenticationRepository {
    suspend fun linkWithEmail(email: String, password: String): QuizzResponse<CreateAccountEntity>

    /**
     * The email and password are nullable, so a caller may link a credential without supplying
     * them.
     */
    suspend fun linkWithCredential(
        credential: AuthCredential,
        provider: ProviderEntity,
        email: String?,
        password: String?
    ): QuizzResponse<CreateAccountEntity>

    suspend fun signInWithCredential(authCredential: AuthCredential, provider: ProviderEntity): QuizzResponse<CreateAccountEntity>

    fun signOut(): QuizzResponse<*>

    /**
     * This call is synchronous, unlike most members, and its payload type is nullable.
     */
    fun getCurrentUser(): QuizzResponse<FirebaseAuthenticationUserEntity?>

    suspend fun reauthenticateWithEmail(email: String, password: String): QuizzResponse<*>

    suspend fun reauthenticateWithCredential(credential: AuthCredential): QuizzResponse<*>

    suspend fun linkWithCustomToken(customToken: String): QuizzResponse<*>

    suspend fun reauthenticateWithCustomToken(customToken: String): QuizzResponse<*>

    suspend fun signInWithCustomToken(customToken: String): QuizzResponse<*>

    suspend fun deleteAccount(): QuizzResponse<*>

    suspend fun createUserWithEmailAndPassword(email: String, password: String): QuizzResponse<CreateAccountEntity>

    suspend fun signInWithEmailAndPassword(email: String, password: String): QuizzResponse<CreateAccountEntity>

    suspend fun signInAnonymously(): QuizzResponse<CreateAccountEntity>
}
