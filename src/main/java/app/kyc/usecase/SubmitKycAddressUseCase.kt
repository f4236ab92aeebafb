/*
 * Use case that passes a DocumentUploadInfo to NotificationSender.sendAlert and hands back the
 * resulting Flow<Unit>, run on the dispatcher that the ScopeProvider supplies.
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

class SubmitKycAddressUseCase(
    private val kycRepository: NotificationSender,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<DocumentUploadInfo, Unit>() {

    override fun createFlow(input: DocumentUploadInfo?): Flow<Unit> {
        Preconditions.requireNonNull(input)
        return kycRepository.sendAlert(input)
    }

    /**
     * The dispatcher is read from ScopeProvider.scope() on every call rather than stored here.
     */
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
