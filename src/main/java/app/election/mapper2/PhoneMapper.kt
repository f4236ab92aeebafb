/*
 * Converts an ElectionImage into ElectionDocumentData, copying its id, election id and image name
 * unchanged.
 */
package app.election.mapper2

import app.election.model.ElectionDocumentData
import app.election.model2.ElectionImage

fun ElectionImage.toDomain() =
    ElectionDocumentData(
        id = this.id,
        electionId = this.electionId,
        imageName = this.imageName
    )
