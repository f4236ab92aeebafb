/*
 * Maps a state response to CatalogState field by field. The response's name becomes the domain
 * value, and the other fields keep their names.
 */
package app.catalog.mapper

import app.catalog.model.CatalogState
import app.catalog.model2.GetCatalogStateResponse

fun GetCatalogStateResponse.toCatalogState(): CatalogState {
    return CatalogState(
        id = id,
        value = name,
        countryCode = countryCode,
        countryCode2 = countryCode2,
        isEmailMandatory = isEmailMandatory,
        isPhoneMandatory = isPhoneMandatory
    )
}
