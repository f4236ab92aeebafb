package platform.otp.repositories

import app.otp.model.GenerateOtpInfo
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import app.repository.BaseRepository
import app.shipping.api.ShipmentApi
import app.store.transfers.TransferCommands
import app.store.transfers.TransferSource
import kotlinx.coroutines.flow.Flow

/**
 * Calls are split across two sources: verifyAccount and resendVerificationCode use otpRemote, and the other
 * four use userAuthRemote. Keep this routing when adding methods.
 */
class DefaultOtpRepository(
    private val otpRemote: TransferSource,
    private val userAuthRemote: TransferCommands
) : BaseRepository(),
    ShipmentApi {
    /**
     * This is the only call that emits a credential; the others emit Unit.
     */
    override fun verifyAccount(info: VerifyOtpInfo): Flow<OtpAccessCredential> {
        return makeFlow {
            otpRemote.verifyAccount(info)
        }
    }

    override fun requestPhoneChangeCode(info: GenerateOtpInfo): Flow<Unit> {
        return makeFlow {
            userAuthRemote.requestPhoneChangeCode(info)
        }
    }

    override fun requestEmailChangeCode(info: GenerateOtpInfo): Flow<Unit> {
        return makeFlow {
            userAuthRemote.requestEmailChangeCode(info)
        }
    }

    /**
     * This call takes GenerateOtpInfo but goes to otpRemote, unlike requestPhoneChangeCode and
     * requestEmailChangeCode.
     */
    override fun resendVerificationCode(info: GenerateOtpInfo): Flow<Unit> {
        return makeFlow {
            otpRemote.resendVerificationCode(info)
        }
    }

    override fun updateEmail(info: VerifyOtpInfo): Flow<Unit> {
        return makeFlow {
            userAuthRemote.updateEmail(info)
        }
    }

    override fun updatePhoneNumber(info: VerifyOtpInfo): Flow<Unit> {
        return makeFlow {
            userAuthRemote.updatePhoneNumber(info)
        }
    }
}
