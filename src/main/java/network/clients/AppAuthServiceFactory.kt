package network.clients

import com.app.remote.common.api.AppAuthApiService
import app.network.interceptor.JsonContentTypeInterceptor
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import k.c0
import k.l0.a
import m.u
import java.util.concurrent.TimeUnit

/**
 * App Authentication Api Service Factory
 */
object AppAuthServiceFactory {

    fun createService(
        debug:Boolean,
        baseUrl:String
    ): AppAuthApiService {

        //Our Http client with its interceptors and timeouts
        val client = createHttpClient(
            createLoggingInterceptor(debug),
        )

        return createRetrofit(baseUrl, client)

    }

    /**
    * Create the retorfit Class Client
     */
    private fun createRetrofit(
        url:String,
        client: c0
    ):AppAuthApiService{
        return u.b()
            .b(url)
            .f(client)
            .a(m.z.a.a.f())
            .d().b(AppAuthApiService::class.java)
    }

    /**
     * Create API Http Logger which defines Network Loggers by debug mode or Production mode
     */
    private fun createLoggingInterceptor(debug: Boolean): a {
        val loggingInterceptor = a()
        // Full bodies are logged only when debug is true; otherwise this interceptor logs nothing.
        loggingInterceptor.c(if (debug) a.a_2.BODY else a.a_2.NONE)
        return loggingInterceptor
    }

    /**
     * Create HTTP client with its interceptors and timeouts
     */
    private fun createHttpClient(
        loggingInterceptor: a,
    ): c0 {

        // Unlike the document client, this one also adds JsonContentTypeInterceptor. No
        // UserAuthenticator is attached here, so a refresh sent through this client cannot start
        // another refresh.
        val builder = c0
            .a()
            .a(NetworkExceptionInterceptor)
            .a(loggingInterceptor)
            .a(ResponseErrorInterceptor)
            .a(JsonContentTypeInterceptor())
        // Both limits are 30 seconds, the same as in the other factories.
        builder.d(30, TimeUnit.SECONDS)
        builder.I(30, TimeUnit.SECONDS)

        return builder.c()
    }
}
