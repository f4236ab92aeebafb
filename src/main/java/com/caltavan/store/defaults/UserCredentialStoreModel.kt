/*
 * Holds access and refresh tokens, both required and non-null.
 */
package com.caltavan.store.defaults

data class UserCredentialStoreModel(
    val accessToken: String,
    val refreshToken: String
)
