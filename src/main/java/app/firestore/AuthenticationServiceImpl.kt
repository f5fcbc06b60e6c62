package app.firestore

import com.britetec.domain.entities.CreateAccountEntity
import com.britetec.domain.entities.FirebaseAuthenticationUserEntity
import com.britetec.domain.entities.ProviderEntity
import com.britetec.domain.entities.QuizzResponse
import logging.Logger
import mb.c_2
import repositories.AuthenticationRepository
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
        val createAccountData = response.body ?: return QuizzResponse.genericError()
        dataStoreService.put(createAccountData.uid)
        if (isInEditing) {
            firestoreService.changeUsername(createAccountData.token, createAccountData.email)
        } else {
            firestoreService.createUserWithProvider(
                createAccountData.token,
                createAccountData.email,
                progressIds,
                levelXp,
                createAccountData.provider
            )
        }
        return QuizzResponse<Any>()
    }

    override suspend fun updateEmail(email: String): QuizzResponse<*> {
        Logger.info("Authentication : updateEmail")
        return authenticationRepository.updateEmail(email)
    }

    override suspend fun deleteAccount(): QuizzResponse<*> {
        Logger.info("Authentication : deleteAccount")
        dataStoreService.clearSession()
        firestoreService.clearCache()
        leagueService.clearDivisions()
        return authenticationRepository.deleteAccount()
    }

    override suspend fun reauthenticate(email: String, password: String): QuizzResponse<*> {
        Logger.info("Authentication : reauthenticate with email and password")
        return authenticationRepository.reauthenticate(email, password)
    }

    override suspend fun reauthenticate(credential: c_2): QuizzResponse<*> {
        Logger.info("Authentication : reauthenticate with credential")
        return authenticationRepository.reauthenticate(credential)
    }

    override suspend fun updatePassword(password: String): QuizzResponse<*> {
        Logger.info("Authentication : updatePassword")
        return authenticationRepository.updatePassword(password)
    }

    override suspend fun sendPasswordResetEmail(email: String): QuizzResponse<*> {
        Logger.info("Authentication : sendPasswordResetEmail")
        return authenticationRepository.sendPasswordResetEmail(email)
    }

    override suspend fun createUserWithEmailAndPassword(email: String, password: String): QuizzResponse<*> {
        Logger.info("Authentication : createUserWithEmailAndPassword")
        val response = authenticationRepository.createUserWithEmail(email, password)
        return authenticate(response, emptyList(), 0, false)
    }

    override suspend fun getCurrentUser(): QuizzResponse<FirebaseAuthenticationUserEntity>  {
        Logger.info("Authentication : getCurrentUser")
        return authenticationRepository.getCurrentUser()
    }

    override suspend fun logout(): QuizzResponse<*> {
        Logger.info("Authentication : logout")
        dataStoreService.clearSession()
        firestoreService.clearCache()
        leagueService.clearDivisions()
        return authenticationRepository.logout()
    }

    override suspend fun signInAnonymously(progressIds: List<Int>, levelXp: Int): QuizzResponse<*>  {
        Logger.info("Authentication : signInAnonymously")
        val response = authenticationRepository.signInAnonymously()
        return authenticate(response, progressIds, levelXp, false)
    }

    override suspend fun signInWithCredential(
        credential: c_2,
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
        return authenticate(response, emptyList(), 0, false)
    }

    override suspend fun linkWithCredential(
        credential: c_2,
        progressIds: List<Int>,
        levelXp: Int,
        providerData : ProviderEntity
    ): QuizzResponse<*>  {
        Logger.info("Authentication : linkWithCredential with credential")
        val response = authenticationRepository.linkWithCredential(credential, providerData, null, null)
        return authenticate(response, progressIds, levelXp, true)
    }

    override suspend fun linkWithCredential(
        email: String,
        password: String,
        progressIds: List<Int>,
        levelXp: Int
    ): QuizzResponse<*> {
        Logger.info("Authentication : linkWithCredential with email and password")
        val response = authenticationRepository.linkWithEmailAndPassword(email, password)
        return authenticate(response, progressIds, levelXp, true)
    }
}
