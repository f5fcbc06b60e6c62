package network.functions

import com.britetec.data.entity.request.JoinIronLeagueRequestData
import com.britetec.data.entity.request.PlayerByDivisionRequestData
import com.britetec.data.entity.responses.DivisionResponse
import com.britetec.data.entity.responses.JoinIronLeagueResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IronLeagueApi {
    @POST("https://joinironleague-{projectId}-ew.a.run.app")
    suspend fun joinIronLeague(
        @Path("projectId") projectId: String,
        @Body body: JoinIronLeagueRequestData
    ): JoinIronLeagueResponse

    @POST("https://getplayersbydivision-{projectId}-ew.a.run.app")
    suspend fun getPlayersByDivision(
        @Path("projectId") projectId: String,
        @Body body: PlayerByDivisionRequestData
    ): DivisionResponse
}
