package network.functions

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

// The app's setting functions_host: when it is not empty, each request for a function host
// (https://<function>-<project>-ew.a.run.app) goes to functionsHost/<host><path> instead (the stand-in server).
class FunctionsHostInterceptor(private val functionsHost: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (functionsHost.isEmpty() || !url.host.endsWith(".a.run.app")) {
            return chain.proceed(request)
        }
        val target = (functionsHost.trimEnd('/') + "/" + url.host + url.encodedPath).toHttpUrl()
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
