package app.otp.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.shipping.api.ShipmentApi
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VerifyOtp(
    private val otpRepository: ShipmentApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VerifyOtpInfo?, OtpAccessCredential>() {

    /**
     * Returns the [CoroutineDispatcher] of the post-execution thread.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    public override fun createFlow(params: VerifyOtpInfo?): Flow<OtpAccessCredential> {
        // The !! below throws on null params, so verifyAccount always gets a VerifyOtpInfo. Its
        // OtpAccessCredential flow is returned to the caller without changes.
        Preconditions.requireNonNull(params)
        return otpRepository.verifyAccount(params!!)

    }
}
