package app.catalog.mapper

import app.catalog.model.CatalogState
import app.catalog.model2.GetCatalogStateResponse

/**
 * Same fields as the Ncc mapping, but this one reads name directly, not value.
 */
fun GetCatalogStateResponse.toDomain(): CatalogState {
    return CatalogState(
        id = id,
        name = name,
        countryCode = countryCode,
        countryCode2 = countryCode2,
        isEmailMandatory = isEmailMandatory,
        isPhoneMandatory = isPhoneMandatory
    )
}
