/*
 * Pairs a document id and an election id with an image name, each defaulting to null.
 */
package app.election.model

class ElectionDocumentData(
    val id: Int? = null,
    val electionId: Int? = null,
    val imageName: String? = null
)
