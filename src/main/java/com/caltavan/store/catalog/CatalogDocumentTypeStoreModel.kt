/*
 * Holds one catalog document type; every field is nullable and defaults to null.
 */
package com.caltavan.store.catalog

data class CatalogDocumentTypeStoreModel (

  val id : Int? = null,
  val containsBothSide : Boolean? = null,
  val titleEN : String? = null,
  val titleNP : String? = null,
  val type : String? = null

)
