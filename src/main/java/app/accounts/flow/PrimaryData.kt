/*
 * Holds one primary document entry; all fields are nullable, and primaryOriginal defaults to a
 * non-null PrimaryDocument.
 */
package app.accounts.flow

data class PrimaryData(
    val primaryOriginal: PrimaryDocument? = PrimaryDocument(),
    val documentId: Int? = 0,
    val documentStatus: Int? = 0,
    val documentType: Int? = 0,
    val documentName: String? = null,
    val front: Boolean? = false,
    val blobId: String? = "",
    val containsBothSide: Boolean? = false
)
