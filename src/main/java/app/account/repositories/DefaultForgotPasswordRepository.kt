/*
 * Adapts the injected CoroutineOrderApi to the Flow-returning OrderApi. Each of the three
 * overrides passes its argument unchanged to the same-named method of passwordRemote, wraps that
 * call in BaseRepository's makeFlow and returns the result. No state is kept beyond
 * passwordRemote, and no call order is imposed here.
 */
package app.account.repositories

import app.account.model.ForgotPasswordParams
import app.orders.api.OrderApi
import app.orders.coroutine.CoroutineOrderApi
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow

class DefaultForgotPasswordRepository(private val passwordRemote: CoroutineOrderApi)
    : BaseRepository(), OrderApi {

    /**
     * submitOrder resets the password.
     */
    override fun submitOrder(info: ForgotPasswordParams): Flow<Unit> {
        return makeFlow {
            passwordRemote.submitOrder(info)
        }
    }

    /**
     * The OtpAccessCredential emitted is whatever passwordRemote.fetchShipment returns; nothing
     * here reads or changes it.
     */
    override fun fetchShipment(info: VerifyOtpInfo): Flow<OtpAccessCredential> {
        return makeFlow {
            passwordRemote.fetchShipment(info)
        }
    }

    /**
     * cancelOrder takes the same request type as submitOrder but asks for a reset code.
     */
    override fun cancelOrder(info: ForgotPasswordParams): Flow<Unit> {
        return makeFlow {
            passwordRemote.cancelOrder(info)
        }
    }

}
