/*
 * Builds the user-facing ApiService client, whose requests pass through UserAuthInterceptor and
 * whose authentication challenges go to UserAuthenticator. createService hands the same
 * PaymentStatusBatch instance to both, so the interceptor and the token refresh share one
 * credential store. The authenticator reaches the refresh endpoint through the AuthApi passed in,
 * wrapped in UserAuthenticationRemote, not through the client built here.
 */
package network.clients

import app.store.paymentstatus.PaymentStatusBatch
import app.remote.user.UserAuthenticationRemote
import app.remote.auth.AuthApi
import app.remote.auth.ApiService
import common.authenticator.UserAuthenticator
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import app.network.interceptor.UserAuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object UserAuthServiceFactory {
    fun createService(
        debug:Boolean,
        baseUrl:String,
        appAuthApiService: AuthApi,
        userCredentialStore: PaymentStatusBatch
    ): ApiService {
        val client = createHttpClient(
            createLoggingInterceptor(debug),
            createUserAuthInterceptor(userCredentialStore),
            createAuthenticator(appAuthApiService,userCredentialStore)
        )

        return createRetrofit(baseUrl, client)

    }

    private fun createRetrofit(
        url:String,
        client: OkHttpClient
    ): ApiService {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    /**
     * Debug mode logs full request and response bodies; otherwise the level is NONE.
     */
    private fun createLoggingInterceptor(debug: Boolean): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return loggingInterceptor
    }

    /**
     * Create our http client
     */
    private fun createHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        userAuthInterceptor: UserAuthInterceptor,
        authenticator: UserAuthenticator
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so userAuthInterceptor runs
        // last, after logging. OkHttp calls the authenticator only when a response comes back 401,
        // then retries with the request it returns.
        val builder = OkHttpClient
            .Builder()
            .addInterceptor(NetworkExceptionInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ResponseErrorInterceptor)
            .addInterceptor(userAuthInterceptor)
            .authenticator(authenticator)

        // Connect and read each time out after 30 seconds.
        builder.connectTimeout(30,TimeUnit.SECONDS)
        builder.readTimeout(30,TimeUnit.SECONDS)

        return builder.build()
    }

    private fun createUserAuthInterceptor(userCredentialStore: PaymentStatusBatch): UserAuthInterceptor {
        return UserAuthInterceptor(userCredentialStore)
    }

    private fun createAuthenticator(appAuthApiService: AuthApi,
                                    userCredentialStore: PaymentStatusBatch): UserAuthenticator {

        // The refresh call goes through appAuthApiService, a client separate from the one this
        // factory builds.
        val remoteSource = UserAuthenticationRemote(appAuthApiService)
        return UserAuthenticator(remoteSource,userCredentialStore)
    }

}
