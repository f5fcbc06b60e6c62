/*
 * Declares two Retrofit POST calls as Kotlin suspend functions, which is why each returns Object
 * and takes a Continuation. Each call targets an absolute URL with the projectId path value
 * inserted into the host and sends its request-data object as the body.
 */
package network.functions;

import com.britetec.data.entity.request.JoinIronLeagueRequestData;
import com.britetec.data.entity.request.PlayerByDivisionRequestData;
import com.britetec.data.entity.responses.DivisionResponse;
import com.britetec.data.entity.responses.JoinIronLeagueResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IronLeagueApi {
    @POST("https://joinironleague-{projectId}-ew.a.run.app")
    Object joinIronLeague(
            @Path("projectId") String projectId,
            @Body JoinIronLeagueRequestData body,
            Continuation<? super JoinIronLeagueResponse> $completion
    );

    @POST("https://getplayersbydivision-{projectId}-ew.a.run.app")
    Object getPlayersByDivision(
            @Path("projectId") String projectId,
            @Body PlayerByDivisionRequestData body,
            Continuation<? super DivisionResponse> $completion
    );
}
