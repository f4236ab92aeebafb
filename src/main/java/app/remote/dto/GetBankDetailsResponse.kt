/*
 * Bank details reply; each field stays null when its JSON key is absent.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

data class GetBankDetailsResponse(
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("message") val message: String? = null
)
