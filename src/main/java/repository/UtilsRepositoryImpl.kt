/*
 * Provides two utility calls. One fetches a server timestamp through TimestampApi and wraps its
 * seconds in a domain response. The other installs the Play Integrity App Check provider factory
 * on Firebase.
 */
package repository

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.britetec.data.entity.responses.TimestampResponse
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.TimestampEntity
import app.repository2.UtilsRepository
import network.functions.TimestampApi

class UtilsRepositoryImpl(
    private val apiService: TimestampApi
) : UtilsRepository {

    /**
     * Only the response's _seconds field is carried into TimestampEntity. Nothing catches errors
     * here, so any exception from the suspend API call reaches the caller.
     */
    override suspend fun getTimestamp(): QuizzResponse<TimestampEntity> =
        apiService.getTimestamp("i6sraaty2q").let { response: TimestampResponse ->
            QuizzResponse(TimestampEntity(response._seconds))
        }

    /**
     * Always returns an empty QuizzResponse once the provider factory has been installed.
     */
    override fun initializeRemote(): QuizzResponse<Any> {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        return QuizzResponse()
    }
}
