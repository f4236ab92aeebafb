package network.clients

import app.remote.auth.AuthApi
import app.network.interceptor.JsonContentTypeInterceptor
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * App Authentication Api Service Factory
 */
object AppAuthServiceFactory {

    fun createService(
        debug:Boolean,
        baseUrl:String
    ): AuthApi {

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
        client: OkHttpClient
    ):AuthApi{
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(AuthApi::class.java)
    }

    /**
     * Create API Http Logger which defines Network Loggers by debug mode or Production mode
     */
    private fun createLoggingInterceptor(debug: Boolean): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only when debug is true; otherwise this interceptor logs nothing.
        loggingInterceptor.setLevel(if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return loggingInterceptor
    }

    /**
     * Create HTTP client with its interceptors and timeouts
     */
    private fun createHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {

        // Unlike the document client, this one also adds JsonContentTypeInterceptor. No
        // UserAuthenticator is attached here, so a refresh sent through this client cannot start
        // another refresh.
        val builder = OkHttpClient
            .Builder()
            .addInterceptor(NetworkExceptionInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ResponseErrorInterceptor)
            .addInterceptor(JsonContentTypeInterceptor())
        // Both limits are 30 seconds, the same as in the other factories.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)

        return builder.build()
    }
}
