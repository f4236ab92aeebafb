/*
 * Holds one membership type with its MemberFee, period details and English and Nepali texts; every
 * property defaults to null.
 */
package com.caltavan.store.catalog

import app.catalog.model.MemberFee

data class CatalogMembershipTypeStoreModel (

  val id : Int? = null,
  val memberFee : MemberFee? = null,
  val membershipPeriod : String? = null,
  val membershipPeriodEndDate : String? = null,
  val membershipPeriodType : String? = null,
  val membershipTextEnglish : String? = null,
  val membershipTextNepali : String? = null,
  val membershipType : String? = null,
  val membershipTypeId : String? = null

)
