package app.otp.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.shipping.api.ShipmentApi
import app.otp.model.VerifyOtpInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ResetOtp(
    private val otpRepository: ShipmentApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VerifyOtpInfo?, Unit>() {
    /**
     * Returns the [CoroutineDispatcher] of the post-execution thread.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: VerifyOtpInfo?): Flow<Unit> {
        // The !! below throws on null params, so updatePhoneNumber never receives null. Its flow is
        // returned to the caller without changes.
        Preconditions.requireNonNull(params)
        return otpRepository.updatePhoneNumber(params!!)

    }
}
