package app.otp.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.shipping.api.ShipmentApi
import app.otp.model.VerifyOtpInfo
import kotlinx.coroutines.f0
import kotlinx.coroutines.w2.d_2

class SubmitOtp(
    private val otpRepository: ShipmentApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VerifyOtpInfo?, Unit>() {
    /**
     * Returns the [f0] of the post-execution thread.
     */
    override fun getScope(): f0 {
        return postExecutionThread.getScope()
    }

    public override fun createFlow(params: VerifyOtpInfo?): d_2<Unit> {
        // The !! below throws on null params, so cancelShipment never receives null. Its flow is
        // returned to the caller without changes.
        Preconditions.requireNonNull(params)
        return otpRepository.cancelShipment(params!!)

    }
}
