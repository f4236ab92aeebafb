/*
 * Refreshes the user token when OkHttp meets an authentication challenge, then rebuilds the failed
 * request with a bearer header carrying the new access token. refreshToken reads the stored
 * AuthToken, sends its refresh token to findPaymentById, saves any token that comes back and
 * returns it.
 */
package common.authenticator

import app.store.payments.PaymentSource
import app.store.paymentstatus.PaymentStatusBatch
import app.errors.NetworkError
import app.auth.model.AuthToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlinx.coroutines.runBlocking

class UserAuthenticator(
    private val remote: PaymentSource,
    private val userCredentialStore: PaymentStatusBatch
):Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A null token from the refresh ends the session with SessionExpiredError rather than
        // returning null to OkHttp.
        val newAuthToken = runBlocking { refreshToken() }
            ?: throw NetworkError.SessionExpiredError

        // Retry the request with the refreshed access token
        return response.request
            .newBuilder()
            .header("Authorization", "bearer ${newAuthToken.accessToken}")
            .build()
    }

    private fun userCredential(): AuthToken? {
        return runBlocking {
            userCredentialStore.loadPaymentBatch()
        }
    }

     suspend fun refreshToken(): AuthToken? {
         val currentToken = userCredential()
         val refreshToken = currentToken?.refreshToken
            ?: throw NetworkError.SessionExpiredError
         // A missing stored token, a null refresh token and an empty one all throw before any
         // remote call.
         if (refreshToken == "") {
             throw NetworkError.SessionExpiredError
         }
        val tokenResponse = remote.findPaymentById(refreshToken)
        // Store the new token before handing it back
        tokenResponse.authToken?.let{
            userCredentialStore.savePaymentBatch(it)
        }
        return tokenResponse.authToken
    }
}
