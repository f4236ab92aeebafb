package app.store.accounts

import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import app.membership.model.SetStatusNewCredential

interface AccountSource {
    /**
     * Balance and summary both resolve to SetStatusNewCredential, so callers cannot tell them
     * apart by result type.
     */
    suspend fun loadAccountBalance(): SetStatusNewCredential

    suspend fun loadAccountDetail(request: CreatePaymentInfo?): CreatePaymentAccessCredential?

    suspend fun loadAccountList(): GetBankDetailsCredential

    suspend fun loadAccountSummary(): SetStatusNewCredential

    /**
     * The only call here that takes a query; resolves to SetMembershipCredential.
     */
    suspend fun searchAccounts(query: SetMembershipTypeInfo?): SetMembershipCredential
}
