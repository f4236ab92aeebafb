/*
 * Converts a face-detection token response into FaceDetectionTokenData, turning type into text and
 * copying the other fields unchanged.
 */
package app.election.mapper2

import app.election.model2.GetElectionFaceDetectionTokenResponse
import app.election.model.face.FaceDetectionTokenData

fun GetElectionFaceDetectionTokenResponse.toDomain() =
    FaceDetectionTokenData(
        type = type?.toString() ?: "",
        blobId = blobId,
        token = token,
        height = height,
        width = width,
        mediaId = mediaId,
        documentType = documentType,
        front = front
    )
