/*
 * Holds name parts as nullable strings, each defaulting to null.
 */
package com.caltavan.store.defaults

data class NameEnglish(
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName2: String? = null
)
