package app.repository

import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.TimestampEntity

// Service layer: the server time (implemented by app.firestore.UtilsServiceImpl)
interface ServerTimeRepository {
    suspend fun getServerTime(): QuizzResponse<TimestampEntity>

    fun getCachedTime(): TimestampEntity?

    suspend fun syncTime(): QuizzResponse<Any>
}
