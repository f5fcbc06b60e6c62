package app.firestore

import com.britetec.domain.entities.QuizzResponse
import app.repository.ErrorResponseFactory
import datastore.PreferencesRepositoryImpl
import java.util.UUID
import repositories.CrashlyticsRepository
import repository.PreferencesRepository

class CrashlyticsServiceImpl(
    private val crashlyticsRepository: CrashlyticsRepository,
    dataStoreRepository: PreferencesRepositoryImpl
): ErrorResponseFactory {

    private val dataStoreRepository: PreferencesRepository = dataStoreRepository

    override fun fromError(e: Throwable): QuizzResponse<Any>? {
        return crashlyticsRepository.recordError(e)
    }

    override suspend fun fetchResponse(): QuizzResponse<Any>? {
        val userId = dataStoreRepository.getUserUid()
        // A random id is only set when no user id is stored
        if(userId != null) {
            return QuizzResponse()
        } else {
            val uuid = UUID.randomUUID().toString()
            return crashlyticsRepository.setUserId(uuid)
        }
    }

    override fun failure(message: String): QuizzResponse<Any>? {
        return fromError(java.lang.Exception(message))
    }
}
