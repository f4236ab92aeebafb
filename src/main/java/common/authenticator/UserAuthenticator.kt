package common.authenticator

import app.store.payments.PaymentSource
import app.store.paymentstatus.PaymentStatusBatch
import app.errors.NetworkError
import app.auth.model.AuthToken
import k.c
import k.e0
import k.g0
import k.i0
import kotlinx.coroutines.runBlocking

class UserAuthenticator(
    private val remote: PaymentSource,
    private val userCredentialStore: PaymentStatusBatch
):c {

    override fun a(route: i0?, response: g0): e0? {
        // Blocks the calling thread until the refresh finishes. A null token ends the session with
        // SessionExpiredError rather than returning null.
        val newAuthToken = runBlocking { refreshToken() }
            ?: throw NetworkError.SessionExpiredError.instance

        // Retry the request with the refreshed access token
        return response.F()
            .h()
            .b("Authorization", "bearer ${newAuthToken.accessToken}")
            .a()
    }

    private fun userCredential(): AuthToken? {
        return runBlocking {
            userCredentialStore.loadPaymentBatch()
        }
    }

     suspend fun refreshToken(): AuthToken? {
         val currentToken = userCredential()
         val refreshToken = currentToken?.refreshToken
            ?: throw NetworkError.SessionExpiredError.instance
         // An empty refresh token counts as missing and also ends the session.
         if (refreshToken.toString() == "") {
             throw NetworkError.SessionExpiredError.instance
         }
        val tokenResponse = remote.findPaymentById(refreshToken)
        // Store the new token before handing it back
        tokenResponse.authToken?.let{
            // Saved only when present. A null authToken leaves the stored credential unchanged.
            userCredentialStore.savePaymentBatch(it)
        }
        return tokenResponse.authToken
    }
}
