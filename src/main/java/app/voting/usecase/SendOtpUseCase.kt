package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.voting.otp.SendOtpData
import kotlinx.coroutines.flow.Flow

class SendOtpUseCase(
    private val repository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, SendOtpData>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<SendOtpData> {
        // This use case takes no input, so it returns the repository's OTP flow directly.
        return repository.sendElectionOTP()
    }

}
