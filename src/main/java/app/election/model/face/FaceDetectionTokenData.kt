package app.election.model.face

// The face-detection upload token: blobId names the upload, token is the upload URL.
data class FaceDetectionTokenData(
    val type: String,
    val blobId: String,
    val token: String,
    val height: Int,
    val width: Int,
    val mediaId: Int,
    val documentType: Int,
    val front: Boolean
)
