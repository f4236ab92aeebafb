package app.catalog.mapper

import app.catalog.model.CatalogPaymentMethod
import app.catalog.model2.CatalogPaymentMethodResponse

/**
 * Maps value, read from the JSON "name", to name; nulls stay null.
 */
fun CatalogPaymentMethodResponse.toDomain(): CatalogPaymentMethod {
    return CatalogPaymentMethod(
        id = id,
        name = value
    )
}
