/*
 * Declares one Retrofit GET as a Kotlin suspend function, sent to an absolute URL with projectId
 * inserted into its host and resolving to a TimestampResponse.
 */
package network.functions;

import com.britetec.data.entity.responses.TimestampResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TimestampApi {
    @GET("https://gettimestamp-{projectId}-ew.a.run.app")
    Object getTimestamp(
            @Path("projectId") String projectId,
            Continuation<? super TimestampResponse> $completion
    );
}
