/*
 * Turns registration and login calls on a remote source into flows via makeFlow, and saves the
 * access token returned by login to a local store. Registration passes the remote result through
 * unchanged. Login saves each credential's token before emitting it, and skips the save when the
 * token is null.
 */
package app.user.repositories

import app.auth.model.LoginInfo
import app.auth.model.UserAccessCredential
import app.payments.api.PaymentQueries
import app.repository.BaseRepository
import app.store.payments.PaymentSource
import app.store.paymentstatus.PaymentStatusBatch
import app.user.model2.UserRegistrationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class DefaultUserAuthenticationRepository(
    private val userAuthenticationRemote: PaymentSource,
    private val userCredentialStore: PaymentStatusBatch
) : PaymentQueries, BaseRepository() {

    override fun queryPayment(
        info: UserRegistrationInfo
    ): Flow<UserAccessCredential> {
        return makeFlow {
            userAuthenticationRemote.createPayment(info)
        }
    }

    override fun searchPayments(
        info: LoginInfo
    ): Flow<UserAccessCredential> {
        // onEach saves the token before each credential reaches the collector, so a save that
        // throws ends the flow before that credential is emitted.
        return makeFlow {
            userAuthenticationRemote.queryPayments(info)
        }.onEach {
            // Store the credential only when the response carries one
            it.authToken.let { credential ->
                userCredentialStore.savePaymentBatch(credential ?: return@onEach)
            }
        }
    }
}
