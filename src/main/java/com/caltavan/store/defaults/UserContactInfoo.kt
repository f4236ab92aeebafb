/*
 * Holds contact and location data; each place has a name and separate id string, all nullable.
 */
package com.caltavan.store.defaults

data class UserContactInfoo(
    val country: String? = null,
    val countryId: String? = null,
    val city: String? = null,
    val cityId: String? = null,
    val region: String? = null,
    val regionId: String? = null,
    val address: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null
)
