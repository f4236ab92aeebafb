/*
 * Payment creation reply; the JSON key "href" is read into link.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

data class CreatePaymentResponse(
    @SerializedName("href") val link: String? = null
)
