package app.catalog.mapper

import app.catalog.model.CatalogPaymentMethod
import app.catalog.model2.CatalogPaymentMethodResponse

/**
 * Maps value, read from the JSON "name", to value; nulls stay null.
 */
fun CatalogPaymentMethodResponse.toCatalogPaymentMethod(): CatalogPaymentMethod {
    return CatalogPaymentMethod(
        id = id,
        value = value
    )
}
