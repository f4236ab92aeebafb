package app.election.model.face

/**
 * Holds one optional blob id, which is null when none is given.
 */
class FaceRecognitionInfo(val blobId: String? = null)
