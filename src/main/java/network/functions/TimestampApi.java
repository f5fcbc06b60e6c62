package network.functions;

import com.britetec.data.entity.responses.TimestampResponse;

import dj.d_2;

import zk.f_2;
import zk.s_2;

public interface TimestampApi {
    @f_2("https://gettimestamp-{projectId}-ew.a.run.app")
    Object getTimestamp(
            @s_2("projectId") String projectId,
            d_2<? super TimestampResponse> $completion
    );
}
