/*
 * Holds one payment method as a nullable id and value.
 */
package com.caltavan.store.catalog

data class CatalogPaymentMethodStoreModel (
  val id : Int?     = null,
  val value    : String? = null
)
