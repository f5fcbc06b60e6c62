package repository

import com.google.firebase.FirebaseApp
import com.britetec.data.entity.responses.TimestampResponse
import com.britetec.domain.entities.QuizzResponse
import com.britetec.domain.entities.TimestampEntity
import app.repository2.UtilsRepository
import network.functions.TimestampApi

class UtilsRepositoryImpl(
    private val apiService: TimestampApi
) : UtilsRepository {

    override suspend fun getTimestamp(): QuizzResponse<TimestampEntity> =
        apiService.getTimestamp("i6sraaty2q").let { response: TimestampResponse ->
            QuizzResponse(TimestampEntity(response._seconds))
        }

    override fun initializeRemote(): QuizzResponse<Any> {
        FirebaseApp.getInstance().get(eb.d_2::class.java).c()
        return QuizzResponse()
    }
}
