/*
 * Holds the profile of one elected candidate as read from JSON by Gson.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to a blank string or 0, so a missing key gives blank text and not null. dob
 * stays an unparsed string.
 */
data class ElectedCandidateDetail(
    @SerializedName("city")
    val city: String = "",
    @SerializedName("dob")
    val dob: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("introduction")
    val introduction: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("occupation")
    val occupation: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("countryName")
    val countryName: String = ""
)
