package app.otp.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.shipping.api.ShipmentApi
import app.otp.model.GenerateOtpInfo
import kotlinx.coroutines.f0
import kotlinx.coroutines.w2.d_2

class RetryOtp(
    private val otpRepository: ShipmentApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<GenerateOtpInfo?, Unit>() {
    /**
     * Returns the [f0] of the post-execution thread.
     */
    override fun getScope(): f0 {
        return postExecutionThread.getScope()
    }

    public override fun createFlow(params: GenerateOtpInfo?): d_2<Unit> {
        // Same call as GenerateOtp. The !! below throws on null params, so resumeShipment never
        // receives null, and its flow passes through.
        Preconditions.requireNonNull(params)
        return otpRepository.resumeShipment(params!!)

    }
}
