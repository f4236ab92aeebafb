/*
 * Gathers a user's profile into one immutable value; every property is nullable and defaults to
 * null, so callers may set any subset by name. Contact, personal and English-name details sit in
 * nested objects.
 */
package com.caltavan.store.defaults

/**
 * As a data class, copy yields an updated value while the original stays unchanged.
 */
data class UserInfoStoreModel(
    val customerId: String? = null,
    val branchCode: String? = null,
    val accountCode: String? = null,
    val emailAddressAuthenticated: Boolean? = null,
    val senderCountry: String? = null,
    val emailAddress2: String? = null,
    val emailAddress2Authenticated: Boolean? = null,
    val campaignCode: String? = null,
    val isPostalCodeSpecified: Boolean? = null,
    val corporateFlag: Boolean? = null,
    val userContactInfo: UserContactInfoo? = null,
    val lastLoginTs: String? = null,
    val customerFundBankAccount: StoreDefaults? = null,
    val kycStatus: String? = null,
    val documentUploaded: String? = null,
    val nationality: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val mobilePhoneNumber: String? = null,
    val homePhoneNumber: String? = null,
    val occupationCode: String? = null,
    val occupationOthers: String? = null,
    val emailAddress1: String? = null,
    val userName: String? = null,
    val emailDisplayLanguage: String? = null,
    val nameEnglish: NameEnglish? = null,
    val userPersonalInfo: UserPersonalInfoStore? = null
)
