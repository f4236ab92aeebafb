package app.catalog.mapper

import app.catalog.model.CatalogNcc
import app.catalog.model2.CatalogNccResponse

/**
 * The response's value field, read from the JSON "name", becomes the domain value.
 */
fun CatalogNccResponse.toCatalogNcc(): CatalogNcc {
    return CatalogNcc(
        id = id,
        value = value,
        countryCode = countryCode,
        countryCode2 = countryCode2,
        isEmailMandatory = isEmailMandatory,
        isPhoneMandatory = isPhoneMandatory
    )
}
