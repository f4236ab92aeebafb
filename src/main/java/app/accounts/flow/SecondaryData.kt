/*
 * Has PrimaryData's fields except blobId and containsBothSide, nesting a SecondaryDocument that
 * defaults non-null.
 */
package app.accounts.flow

data class SecondaryData(
    val secondaryDocument: SecondaryDocument? = SecondaryDocument(),
    val documentId: Int? = 0,
    val documentStatus: Int? = 0,
    val documentType: Int? = 0,
    val documentName: String? = null,
    val front: Boolean? = false
)
