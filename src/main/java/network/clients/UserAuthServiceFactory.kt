package network.clients

import app.store.paymentstatus.PaymentStatusBatch
import app.remote.user.UserAuthenticationRemote
import com.app.remote.common.api.AppAuthApiService
import com.app.remote.common.api.UserAuthApiService
import common.authenticator.UserAuthenticator
import app.network.interceptor.NetworkExceptionInterceptor
import app.network.interceptor.ResponseErrorInterceptor
import app.network.interceptor.UserAuthInterceptor
import k.c0
import k.l0.a
import m.u
import java.util.concurrent.TimeUnit

object UserAuthServiceFactory {
    fun createService(
        debug:Boolean,
        baseUrl:String,
        appAuthApiService: AppAuthApiService,
        userCredentialStore: PaymentStatusBatch
    ): UserAuthApiService {
        // The authenticator is built on appAuthApiService, a separate client without an
        // authenticator, so refresh calls never re-enter this client's refresh logic.
        val client = createHttpClient(
            createLoggingInterceptor(debug),
            createUserAuthInterceptor(userCredentialStore),
            createAuthenticator(appAuthApiService,userCredentialStore)
        )

        return createRetrofit(baseUrl, client)

    }

    private fun createRetrofit(
        url:String,
        client: c0
    ): UserAuthApiService {
        return u.b()
            .b(url)
            .f(client)
            .a(m.z.a.a.f())
            .d().b(UserAuthApiService::class.java)
    }

    /**
     * Bodies are logged only when debug is true.
     */
    private fun createLoggingInterceptor(debug: Boolean): a {
        val loggingInterceptor = a()
        loggingInterceptor.c(if (debug) a.a_2.BODY else a.a_2.NONE)
        return loggingInterceptor
    }

    /**
     * Create our http client
     */
    private fun createHttpClient(
        loggingInterceptor: a,
        userAuthInterceptor: UserAuthInterceptor,
        authenticator: UserAuthenticator
    ): c0 {
        // UserAuthInterceptor comes after the shared interceptors. Only this client gets an
        // authenticator.
        val builder = c0
            .a()
            .a(NetworkExceptionInterceptor)
            .a(loggingInterceptor)
            .a(ResponseErrorInterceptor)
            .a(userAuthInterceptor)
            .b(authenticator)

        builder.d(30,TimeUnit.SECONDS)
        builder.I(30,TimeUnit.SECONDS)

        return builder.c()
    }

    private fun createUserAuthInterceptor(userCredentialStore: PaymentStatusBatch): UserAuthInterceptor {
        return UserAuthInterceptor(userCredentialStore)
    }

    /**
     * The interceptor and the authenticator get the same store instance, so a token saved after a
     * refresh lands in the store the interceptor holds.
     */
    private fun createAuthenticator(appAuthApiService: AppAuthApiService,
                                    userCredentialStore: PaymentStatusBatch): UserAuthenticator {

        val remoteSource = UserAuthenticationRemote(appAuthApiService)
        return UserAuthenticator(remoteSource,userCredentialStore)
    }

}
