package app.catalog.model

/**
 * A document type offered for upload; every field may be null.
 */
data class CatalogDocumentType(
    val id: Int? = null,
    val containsBothSide: Boolean? = null,
    val titleEN: String? = null,
    val titleNP: String? = null,
    val type: String? = null,
)
