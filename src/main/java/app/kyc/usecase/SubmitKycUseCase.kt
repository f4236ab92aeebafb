/*
 * Use case that forwards a DocumentUploadInfo, after a Preconditions.requireNonNull check, to
 * NotificationSender.sendAlert and returns that Flow<Unit> on the ScopeProvider's dispatcher.
 */
package app.kyc.usecase

import app.accounts.flow.DocumentUploadInfo
import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.notify.api.NotificationSender
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SubmitKycUseCase(
    private val kycRepository: NotificationSender,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<DocumentUploadInfo, Unit>() {

    override fun createFlow(input: DocumentUploadInfo?): Flow<Unit> {
        Preconditions.requireNonNull(input)
        return kycRepository.sendAlert(input)
    }

    /**
     * Delegates to ScopeProvider.scope() on each call; no dispatcher is held in this class.
     */
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
