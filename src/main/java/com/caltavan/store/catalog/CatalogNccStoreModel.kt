/*
 * Holds one entry with a value, two country codes and flags marking email or phone as mandatory,
 * all nullable.
 */
package com.caltavan.store.catalog

data class CatalogNccStoreModel (

  val id : Int?     = null,
  val value    : String? = null,
  val countryCode   : String? = null,
  val countryCode2    : String? = null,
  val isEmailMandatory    : Boolean? = null,
  val isPhoneMandatory    : Boolean? = null

)
