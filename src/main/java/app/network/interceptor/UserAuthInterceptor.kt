/*
 * Reads the stored auth token for each request and adds it as a bearer Authorization header.
 */
package app.network.interceptor

import app.auth.model.AuthToken
import app.errors.NetworkError
import app.store.paymentstatus.PaymentStatusBatch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class UserAuthInterceptor(private val userCredentialStore: PaymentStatusBatch) :
    Interceptor {

    private fun userCredential(): AuthToken? {
        // runBlocking blocks the OkHttp calling thread until the store returns.
        return runBlocking {
            userCredentialStore.loadPaymentBatch()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored token the request is never sent and NetworkError.EmptyError is thrown.
        return userCredential()?.run {
            val request = chain
                .request()
                .newBuilder()
                .header("Authorization", "bearer $accessToken")
                .build()

            chain.proceed(request)
        } ?: throw NetworkError.EmptyError
    }

}
