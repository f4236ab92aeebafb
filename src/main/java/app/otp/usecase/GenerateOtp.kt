package app.otp.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.shipping.api.ShipmentApi
import app.otp.model.GenerateOtpInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GenerateOtp(
    private val otpRepository: ShipmentApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<GenerateOtpInfo?, Unit>() {
    /**
     * Returns the [CoroutineDispatcher] of the post-execution thread.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    public override fun createFlow(params: GenerateOtpInfo?): Flow<Unit> {
        // The !! below throws on null params, so resendVerificationCode never receives null. Its flow is
        // returned to the caller without changes.
        Preconditions.requireNonNull(params)
        return otpRepository.resendVerificationCode(params!!)

    }
}
