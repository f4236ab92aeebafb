/*
 * Gson reads key medium into an Original, and a missing key keeps the default Original().
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @field:SerializedName("medium")
    val medium: Original? = Original()
)
