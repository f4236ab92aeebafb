package app.account.repositories

import app.account.model.ForgotPasswordRequest
import app.orders.api.OrderApi
import app.orders.coroutine.CoroutineOrderApi
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each method wraps exactly one passwordRemote call in makeFlow and adds no checks.
 */
class DefaultForgotPasswordRepository(private val passwordRemote: CoroutineOrderApi)
    : BaseRepository(), OrderApi {

    /**
     * resetPassword calls submitOrder.
     */
    override fun resetPassword(info: ForgotPasswordRequest): Flow<Unit> {
        return makeFlow {
            passwordRemote.submitOrder(info)
        }
    }

    override fun verifyOtp(info: VerifyOtpInfo): Flow<OtpAccessCredential> {
        return makeFlow {
            passwordRemote.fetchShipment(info)
        }
    }

    /**
     * forgotPassword takes the same request type as resetPassword but calls cancelOrder instead.
     */
    override fun forgotPassword(info: ForgotPasswordRequest): Flow<Unit> {
        return makeFlow {
            passwordRemote.cancelOrder(info)
        }
    }

}
