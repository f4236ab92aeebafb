package app.election.mapper2

import app.election.model.ElectionSearchData
import app.election.model2.ElectionImage

/**
 * Copies the image's id, election id and name unchanged.
 */
fun ElectionImage.toDomain() =
    ElectionSearchData(
        id = this.id,
        electionId = this.electionId,
        imageName = this.imageName
    )
