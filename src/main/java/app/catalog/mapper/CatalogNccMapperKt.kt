package app.catalog.mapper

import app.catalog.model.CatalogNcc
import app.catalog.model2.CatalogNccResponse

/**
 * The response's value field, read from the JSON "name", becomes the domain name.
 */
fun CatalogNccResponse.toDomain(): CatalogNcc {
    return CatalogNcc(
        id = id,
        name = value,
        countryCode = countryCode,
        countryCode2 = countryCode2,
        isEmailMandatory = isEmailMandatory,
        isPhoneMandatory = isPhoneMandatory
    )
}
