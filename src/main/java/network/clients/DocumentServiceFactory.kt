/*
 * Builds the document API client, a Gson-converting Retrofit proxy over an OkHttp client.
 * createService makes the logging interceptor, then the client, then the proxy. The interceptors
 * run in the order they are added: network exception handling, then logging, then response error
 * handling.
 */
package network.clients

import app.remote.auth.DocumentApiService
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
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
        client: OkHttpClient
    ): DocumentApiService {
        // Retrofit rejects a base URL that does not end in a slash, so baseUrl must end with one.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(DocumentApiService::class.java)
    }

    private fun createLoggingInterceptor(debug: Boolean): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Debug mode logs full request and response bodies; otherwise the level is NONE.
        loggingInterceptor.setLevel(if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return loggingInterceptor
    }

    /**
     * Create our http client
     */
    private fun createHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient
            .Builder()
            .addInterceptor(NetworkExceptionInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ResponseErrorInterceptor)

        // Connect and read each time out after 30 seconds.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)

        return builder.build()
    }
}
