package network.clients

import app.remote.auth.DocumentApiService
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import k.c0
import k.l0.a
import m.u
import java.util.concurrent.TimeUnit

object DocumentServiceFactory {
    fun createService(
        debug: Boolean,
        baseUrl: String
    ): DocumentApiService {

        val client = createHttpClient(
            createLoggingInterceptor(debug)
        )

        return createRetrofit(baseUrl, client)

    }

    private fun createRetrofit(
        url: String,
        client: c0
    ): DocumentApiService {
        return u.b()
            .b(url)
            .f(client)
            .a(m.z.a.a.f())
            .d().b(DocumentApiService::class.java)
    }

    private fun createLoggingInterceptor(debug: Boolean): a {
        val loggingInterceptor = a()
        // Bodies are logged only when debug is true.
        loggingInterceptor.c(if (debug) a.a_2.BODY else a.a_2.NONE)
        return loggingInterceptor
    }

    /**
     * Create our http client
     */
    private fun createHttpClient(
        loggingInterceptor: a
    ): c0 {
        // This is the app-auth chain without JsonContentTypeInterceptor. There is no
        // authenticator, so requests here are never retried after a token refresh.
        val builder = c0
            .a()
            .a(NetworkExceptionInterceptor)
            .a(loggingInterceptor)
            .a(ResponseErrorInterceptor)

        // Both limits are 30 seconds, the same as in the other factories.
        builder.d(30, TimeUnit.SECONDS)
        builder.I(30, TimeUnit.SECONDS)

        return builder.c()
    }
}
