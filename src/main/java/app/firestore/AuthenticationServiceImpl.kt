/*
 * Routes sign-in, account linking, sign-out and account management from the AuthRepository
 * contract to an authentication repository, logging each call first. Sign-in and link flows hand
 * the repository's response to authenticate, which stores the uid in the settings store. It then
 * either links the existing user record or adds a new one with the given progress ids, level xp
 * and provider. Logout and deletion clear the stored session, log out of the user repository and
 * clear divisions before the final authentication call. The class keeps no state of its own beyond
 * the four injected repositories.
 */
package app.firestore

import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuizzResponse
import logging.Logger
import com.google.firebase.auth.AuthCredential
import app.repository2.AuthenticationRepository
import app.repository.AuthRepository
import app.repository.DivisionRepository
import app.repository.SettingsStore
import app.repository.UserRepository

class AuthenticationServiceImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val dataStoreService: SettingsStore,
    private val firestoreService: UserRepository,
    private val leagueService: DivisionRepository
) : AuthRepository {

    // Stores the signed-in uid, then updates the linked user or creates a new one.
    suspend fun authenticate(
        response: QuizzResponse<CreateAccountEntity>,
        progressIds: List<Int>,
        levelXp: Int,
        isInEditing: Boolean
    ): QuizzResponse<*> {
        Logger.info("Authentication : authenticate")
        // A null body ends the call with a generic error, so nothing is stored or written; the
        // repository's own response is not passed on to the caller.
        val createAccountData = response.body ?: return QuizzResponse.genericError<Any>()
        dataStoreService.storeUserUid(createAccountData.uid)
        // Only the two linkWithCredential overloads pass true, which attaches credentials to an
        // existing user; every sign-in and create path passes false and so calls addUser.
        if (isInEditing) {
            firestoreService.linkUser(createAccountData.token, createAccountData.email)
        } else {
            firestoreService.addUser(
                createAccountData.token,
                createAccountData.email,
                progressIds,
                levelXp,
                createAccountData.provider
            )
        }
        // Success is reported as an empty response, and nothing returned by linkUser or addUser is
        // read here.
        return QuizzResponse<Any>()
    }

    override suspend fun updateEmail(email: String): QuizzResponse<*> {
        Logger.info("Authentication : updateEmail")
        return authenticationRepository.linkWithCustomToken(email)
    }

    override suspend fun deleteAccount(): QuizzResponse<*> {
        Logger.info("Authentication : deleteAccount")
        // The session, user data and divisions are cleared before the remote deletion runs, so
        // they are gone even if deleteAccount returns an error.
        dataStoreService.clearSession()
        firestoreService.logout()
        leagueService.clearDivisions()
        return authenticationRepository.deleteAccount()
    }

    override suspend fun reauthenticate(email: String, password: String): QuizzResponse<*> {
        Logger.info("Authentication : reauthenticate with email and password")
        return authenticationRepository.reauthenticateWithEmail(email, password)
    }

    override suspend fun reauthenticate(credential: AuthCredential): QuizzResponse<*> {
        Logger.info("Authentication : reauthenticate with credential")
        return authenticationRepository.reauthenticateWithCredential(credential)
    }

    override suspend fun updatePassword(password: String): QuizzResponse<*> {
        Logger.info("Authentication : updatePassword")
        return authenticationRepository.reauthenticateWithCustomToken(password)
    }

    override suspend fun sendPasswordResetEmail(email: String): QuizzResponse<*> {
        Logger.info("Authentication : sendPasswordResetEmail")
        return authenticationRepository.signInWithCustomToken(email)
    }

    override suspend fun createUserWithEmailAndPassword(email: String, password: String): QuizzResponse<*> {
        Logger.info("Authentication : createUserWithEmailAndPassword")
        val response = authenticationRepository.createUserWithEmailAndPassword(email, password)
        // A new email account starts with no progress and zero xp: emptyList() and 0 reach addUser
        // unchanged.
        return authenticate(response, emptyList(), 0, false)
    }

    override suspend fun getCurrentUser(): QuizzResponse<FirebaseAuthenticationUserEntity?>  {
        Logger.info("Authentication : getCurrentUser")
        return authenticationRepository.getCurrentUser()
    }

    override suspend fun logout(): QuizzResponse<*> {
        Logger.info("Authentication : logout")
        // This uses the same clearing order as deleteAccount, and signOut runs only after all
        // local state is cleared.
        dataStoreService.clearSession()
        firestoreService.logout()
        leagueService.clearDivisions()
        return authenticationRepository.signOut()
    }

    override suspend fun signInAnonymously(progressIds: List<Int>, levelXp: Int): QuizzResponse<*>  {
        Logger.info("Authentication : signInAnonymously")
        val response = authenticationRepository.signInAnonymously()
        // Anonymous sign-in carries the caller's progress ids and level xp into the newly added
        // user record.
        return authenticate(response, progressIds, levelXp, false)
    }

    override suspend fun signInWithCredential(
        credential: AuthCredential,
        progressIds: List<Int>,
        levelXp: Int,
        providerData : ProviderEntity
    ): QuizzResponse<*>  {
        Logger.info("Authentication : signInWithCredential")
        val response = authenticationRepository.signInWithCredential(credential, providerData)
        return authenticate(response, progressIds, levelXp, false)
    }

    override suspend fun signInWithEmailAndPassword(email: String, password: String): QuizzResponse<*>  {
        Logger.info("Authentication : signInWithEmailAndPassword")
        val response = authenticationRepository.signInWithEmailAndPassword(email, password)
        // Like account creation, this path passes empty progress and 0 xp, so addUser receives no
        // local progress from an email sign-in.
        return authenticate(response, emptyList(), 0, false)
    }

    override suspend fun linkWithCredential(
        credential: AuthCredential,
        progressIds: List<Int>,
        levelXp: Int,
        providerData : ProviderEntity
    ): QuizzResponse<*>  {
        Logger.info("Authentication : linkWithCredential with credential")
        val response = authenticationRepository.linkWithCredential(credential, providerData, null, null)
        // Passing true sends authenticate down the linkUser branch, which uses only the token and
        // email; progressIds and levelXp are accepted but not written on this path.
        return authenticate(response, progressIds, levelXp, true)
    }

    override suspend fun linkWithCredential(
        email: String,
        password: String,
        progressIds: List<Int>,
        levelXp: Int
    ): QuizzResponse<*> {
        Logger.info("Authentication : linkWithCredential with email and password")
        val response = authenticationRepository.linkWithEmail(email, password)
        // The email overload also passes true, so linking an email and password updates the
        // existing user rather than adding one.
        return authenticate(response, progressIds, levelXp, true)
    }
}
