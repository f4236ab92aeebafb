/*
 * Payment receipt response in which the ids default to 0 and receipt to an empty
 * PaymentReceiptResponse, while an explicit JSON null still gives null.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetPaymentReceiptResponse(
        @field:SerializedName("paymentReceiptId") val paymentReceiptId: Int? = 0,
        @field:SerializedName("membershipTypeId") val membershipTypeId: Int? = 0,
        @field:SerializedName("remarks") val remarks: String? = null,
        @field:SerializedName("receipt") val receipt: PaymentReceiptResponse? = PaymentReceiptResponse()
)
