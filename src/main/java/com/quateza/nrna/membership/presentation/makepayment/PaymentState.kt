/*
 * Lists the states of the membership payment screen. Plain objects mark progress steps. Data
 * classes carry fetched catalogues, bank details, created payments, receipts and receipt tokens,
 * and Failed holds the error.
 */
package com.quateza.nrna.membership.presentation.makepayment

import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.UploadRequest
import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import com.quateza.nrna.views.document.CatalogueDataModel
import java.util.ArrayList

sealed class PaymentState {
    object Idle: PaymentState()
    object Empty: PaymentState()
    object Started: PaymentState()
    object Ready: PaymentState()
    object Processing: PaymentState()
    object Pending: PaymentState()
    object Loading: PaymentState()
    object Confirmed: PaymentState()
    object Completed: PaymentState()
    object Cancelled: PaymentState()
    object Cleared: PaymentState()
    data class MembershipTypesFetched(val items: ArrayList<CatalogueDataModel>): PaymentState() {
        /**
         * The secondary constructor copies any List into a new ArrayList, so callers can pass
         * read-only lists, and data-class equality compares the copied items.
         */
        constructor(items: List<CatalogueDataModel>) : this(ArrayList(items))
    }
    /**
     * Uses the same List-to-ArrayList copy as MembershipTypesFetched.
     */
    data class GatewaysFetched(val items: ArrayList<CatalogueDataModel>): PaymentState() {
        constructor(items: List<CatalogueDataModel>) : this(ArrayList(items))
    }
    data class BankDetailsFetched(val data: GetBankDetailsCredential): PaymentState()
    data class PaymentCreated(val createPaymentAccessCredential: CreatePaymentAccessCredential): PaymentState()
    data class BankCashPaymentCreated(val credential: SetMembershipCredential): PaymentState()
    data class ReceiptFetched(val data: UploadRequest): PaymentState()
    data class BankReceiptTokenFetched(val data: DocumentTokenInfo): PaymentState()
    data class Failed(val failure: Throwable) : PaymentState()
}
