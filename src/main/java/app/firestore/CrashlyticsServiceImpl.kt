/*
 * Passes errors and a user identifier to the crash-reporting repository behind the
 * ErrorResponseFactory interface. fromError and failure both end in recordException, and failure
 * first wraps its message in an Exception. fetchResponse reads the stored uid and calls the
 * repository only when none is stored; otherwise it returns an empty response.
 */
package app.firestore

import com.britetec.domain.entities.QuizzResponse
import app.repository.ErrorResponseFactory
import java.util.UUID
import app.repository2.CrashlyticsRepository
import repository.PreferencesRepository

class CrashlyticsServiceImpl(
    private val crashlyticsRepository: CrashlyticsRepository,
    dataStoreRepository: PreferencesRepository
): ErrorResponseFactory {

    private val dataStoreRepository: PreferencesRepository = dataStoreRepository

    override fun fromError(e: Throwable): QuizzResponse<Any>? {
        return crashlyticsRepository.recordException(e)
    }

    override suspend fun fetchResponse(): QuizzResponse<Any>? {
        val userId = dataStoreRepository.getUid()
        // A random id is only set when no user id is stored
        if(userId != null) {
            return QuizzResponse()
        } else {
            // The generated id is not saved here, so each call made while no uid is stored sends a
            // new id.
            val uuid = UUID.randomUUID().toString()
            return crashlyticsRepository.setUserId(uuid)
        }
    }

    override fun failure(message: String): QuizzResponse<Any>? {
        return fromError(java.lang.Exception(message))
    }
}
