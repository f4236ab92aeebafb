package app.store.beneficiaries;

import app.accounts.flow.DocumentUploadInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BeneficiarySource {
    /**
     * Suspends with a DocumentUploadInfo payload and resolves to Unit.
     */
    Object addBeneficiary(DocumentUploadInfo request, Continuation<? super Unit> fetchState);
}
