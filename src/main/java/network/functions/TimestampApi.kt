package network.functions

import com.britetec.data.entity.responses.TimestampResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TimestampApi {
    @GET("https://gettimestamp-{projectId}-ew.a.run.app")
    suspend fun getTimestamp(
        @Path("projectId") projectId: String
    ): TimestampResponse
}
