/*
 * Declares five suspending membership calls, each resolving to its own credential type;
 * createPayment alone may take and return null.
 */
package app.store.accounts

import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import app.membership.model.SetStatusNewCredential

interface AccountSource {
    /**
     * Both status calls resolve to SetStatusNewCredential, so callers cannot tell them
     * apart by result type.
     */
    suspend fun setStatusToNew(): SetStatusNewCredential

    /**
     * A null result is allowed here, unlike in the other four calls.
     */
    suspend fun createPayment(request: CreatePaymentInfo?): CreatePaymentAccessCredential?

    suspend fun getBankDetails(): GetBankDetailsCredential

    suspend fun setStatusAfterRejectOrPending(): SetStatusNewCredential

    /**
     * The argument may be null, but the result may not.
     */
    suspend fun setMembershipType(query: SetMembershipTypeInfo?): SetMembershipCredential
}
