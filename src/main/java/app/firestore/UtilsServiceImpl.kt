package app.firestore

import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.TimestampEntity
import app.repository.ServerTimeRepository
import logging.Logger
import app.repository2.UtilsRepository
import util.AppClock

class UtilsServiceImpl(
    private val utilsRepository: UtilsRepository
): ServerTimeRepository {

    // Local clock minus server clock, in seconds; set on the first timestamp fetch
    private var serverTimeOffset: Long? = null

    override suspend fun getServerTime(): QuizzResponse<TimestampEntity> {
        Logger.log("Utils : getTimestamp")
        val timestamp = utilsRepository.getTimestamp()
        val serverTimeSeconds = timestamp.body?.seconds ?: 0L
        // Only a server time that came back sets the offset (a missing one would pin the server time near zero)
        if (serverTimeOffset == null && serverTimeSeconds > 0L) {
            // Integer division truncates milliseconds so both clocks are in whole seconds.
            val localTimeSeconds = AppClock.nowMillis() / 1000
            serverTimeOffset = localTimeSeconds - serverTimeSeconds
        }
        return timestamp
    }

    /**
     * Null until getServerTime has seen a positive server time. Example: local 1000 and server 990
     * give offset 10, so a later local 1060 yields 1050.
     */
    override fun getCachedTime(): TimestampEntity? {
        Logger.log("Utils : getComputedServerTimeStamp")
        return serverTimeOffset?.let {
            val localTimeSeconds = AppClock.nowMillis() / 1000
            val computedServerTimeSeconds = localTimeSeconds - it
            TimestampEntity(computedServerTimeSeconds)
        }
    }

    /**
     * Only delegates; the offset is unaffected.
     */
    override suspend fun syncTime(): QuizzResponse<Any> {
        Logger.log("Utils : initializeAppCheck")
        return utilsRepository.initializeRemote()
    }

}
