/*
 * Sets Content-Type to application/json on every outgoing request, replacing any existing value,
 * before passing it down the chain.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class JsonContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .header("Content-Type", "application/json")
            .build()

        return chain.proceed(request)
    }
}
