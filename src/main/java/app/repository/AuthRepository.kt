/*
 * Declares the account operations as suspend functions, each returning a QuizzResponse. The
 * sign-in and link calls that create or attach an account pass the player's progressIds and
 * levelXp along with their credentials.
 */
package app.repository

import com.britetec.domain.entities.FirebaseAuthenticationUserEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuizzResponse
import com.google.firebase.auth.AuthCredential

// Service layer: sign-in, linking and the account (implemented by app.firestore.AuthenticationServiceImpl)
interface AuthRepository {
    suspend fun updateEmail(email: String): QuizzResponse<*>

    suspend fun deleteAccount(): QuizzResponse<*>

    /**
     * Two reauthentication forms: email and password here, or a provider's AuthCredential in the
     * overload below.
     */
    suspend fun reauthenticate(email: String, password: String): QuizzResponse<*>

    suspend fun reauthenticate(credential: AuthCredential): QuizzResponse<*>

    suspend fun updatePassword(password: String): QuizzResponse<*>

    suspend fun sendPasswordResetEmail(email: String): QuizzResponse<*>

    suspend fun createUserWithEmailAndPassword(email: String, password: String): QuizzResponse<*>

    /**
     * The only call with a declared payload type; the entity is nullable, so a response can carry
     * no user.
     */
    suspend fun getCurrentUser(): QuizzResponse<FirebaseAuthenticationUserEntity?>

    suspend fun logout(): QuizzResponse<*>

    suspend fun signInAnonymously(progressIds: List<Int>, levelXp: Int): QuizzResponse<*>

    suspend fun signInWithCredential(
        credential: AuthCredential,
        progressIds: List<Int>,
        levelXp: Int,
        providerData: ProviderEntity
    ): QuizzResponse<*>

    suspend fun signInWithEmailAndPassword(email: String, password: String): QuizzResponse<*>

    /**
     * Links a provider credential and sends its ProviderEntity, unlike the email and password
     * overload below, which takes none.
     */
    suspend fun linkWithCredential(
        credential: AuthCredential,
        progressIds: List<Int>,
        levelXp: Int,
        providerData: ProviderEntity
    ): QuizzResponse<*>

    suspend fun linkWithCredential(
        email: String,
        password: String,
        progressIds: List<Int>,
        levelXp: Int
    ): QuizzResponse<*>
}
