package app.repository2

import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.TimestampEntity

// Data layer: the server time and App Check (implemented by repository.UtilsRepositoryImpl)
interface UtilsRepository {
    suspend fun getTimestamp(): QuizzResponse<TimestampEntity>

    fun initializeRemote(): QuizzResponse<Any>
}
