/*
 * One payment method entry, made of an id and a value that are both nullable.
 */
package app.catalog.model

data class CatalogPaymentMethod(
    val id: Int? = null,
    val value: String? = null,
)
