package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "medium" is read into the property named medium.
 */
data class PaymentReceiptResponse (
  @SerializedName("medium") val medium: Medium? = Medium()
)
