/*
 * Copies each field of a document-type response into CatalogDocumentType unchanged, so any null
 * from the JSON stays null.
 */
package app.catalog.mapper

import app.catalog.model.CatalogDocumentType
import app.catalog.model2.CatalogDocumentTypeResponse

fun CatalogDocumentTypeResponse.toCatalogDocumentType() : CatalogDocumentType {
    return CatalogDocumentType(
        id = id,
        containsBothSide = containsBothSide,
        titleEN = titleEN,
        titleNP = titleNP,
        type = type
    )
}
