package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Key "medium" fills original; a missing key leaves a default SelfieOriginal.
 */
data class SelfieDocument(
    @SerializedName("medium") val original: SelfieOriginal? = SelfieOriginal()
)
