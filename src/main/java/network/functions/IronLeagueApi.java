package network.functions;

import com.britetec.data.entity.request.JoinIronLeagueRequestData;
import com.britetec.data.entity.request.PlayerByDivisionRequestData;
import com.britetec.data.entity.responses.DivisionResponse;
import com.britetec.data.entity.responses.JoinIronLeagueResponse;

import dj.d_2;

import zk.o_2;
import zk.s_2;

public interface IronLeagueApi {
    @o_2("https://joinironleague-{projectId}-ew.a.run.app")
    Object joinIronLeague(
            @s_2("projectId") String projectId,
            @zk.a_2 JoinIronLeagueRequestData body,
            d_2<? super JoinIronLeagueResponse> $completion
    );

    @o_2("https://getplayersbydivision-{projectId}-ew.a.run.app")
    Object getPlayersByDivision(
            @s_2("projectId") String projectId,
            @zk.a_2 PlayerByDivisionRequestData body,
            d_2<? super DivisionResponse> $completion
    );
}
