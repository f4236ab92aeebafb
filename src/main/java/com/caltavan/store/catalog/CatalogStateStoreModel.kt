/*
 * Holds one state with country codes and email and phone mandatory flags, all defaulting to null.
 */
package com.caltavan.store.catalog

data class CatalogStateStoreModel (

  val id : Int?     = null,
  val value    : String? = null,
  val countryCode   : String? = null,
  val countryCode2    : String? = null,
  val isEmailMandatory    : Boolean? = null,
  val isPhoneMandatory    : Boolean? = null

)
