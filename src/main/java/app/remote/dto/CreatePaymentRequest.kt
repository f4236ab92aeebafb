/*
 * Request body for creating a payment; both fields default to null.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

data class CreatePaymentRequest(
    @SerializedName("membershipTypeId") val membershipTypeId: String? = null,
    @SerializedName("paymentDescription") val paymentDescription: String? = null
)
