/*
 * Gson model for a membership fee reply; the currency and both fees are strings, null when absent.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class MemberFeeResponse(
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("iccFee")
    var iccFee: String? = null,
    @SerializedName("membershipFee")
    var membershipFee: String? = null
)
