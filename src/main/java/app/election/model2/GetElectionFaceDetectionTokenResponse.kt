/*
 * Gson maps a face-detection token reply onto this class, which holds a token plus blob, media and
 * document ids and the image size.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

/**
 * The type field is declared as Any, so its Kotlin type follows whatever JSON value Gson reads.
 */
data class GetElectionFaceDetectionTokenResponse(

    @SerializedName("blobId")
    val blobId: String = "",

    @SerializedName("documentType")
    val documentType: Int = 0,

    @SerializedName("front")
    val front: Boolean = false,

    @SerializedName("height")
    val height: Int = 0,

    @SerializedName("mediaId")
    val mediaId: Int = 0,

    @SerializedName("token")
    val token: String = "",

    @SerializedName("type")
    val type: Any? = null,

    @SerializedName("width")
    val width: Int = 0
)
