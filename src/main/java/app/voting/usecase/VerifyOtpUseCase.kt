/*
 * Verifies an election OTP. createFlow takes the VerifyElectionOtpInfo holding the code and
 * username, runs it through Preconditions.requireNonNull and returns the repository's
 * verifyElectionOTPCode flow of VerifyOtpResponseData. getScope yields the injected
 * ScopeProvider's scope.
 */
package app.voting.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.voting.otp.VerifyElectionOtpInfo
import app.voting.otp.VerifyOtpResponseData
import kotlinx.coroutines.flow.Flow

class VerifyOtpUseCase(
    private val repository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VerifyElectionOtpInfo, VerifyOtpResponseData>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: VerifyElectionOtpInfo?): Flow<VerifyOtpResponseData> {
        // The nullable params passes through Preconditions.requireNonNull before it reaches
        // verifyElectionOTPCode.
        return repository.verifyElectionOTPCode(Preconditions.requireNonNull<VerifyElectionOtpInfo>(params))
    }

}
