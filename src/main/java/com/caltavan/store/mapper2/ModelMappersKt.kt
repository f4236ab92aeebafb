/*
 * Copies the access and refresh tokens one to one between the stored credential model and the
 * domain AuthToken, in either direction.
 */
package com.caltavan.store.mapper2

import app.auth.model.AuthToken
import com.caltavan.store.defaults.UserCredentialStoreModel

fun UserCredentialStoreModel.toDomain() = AuthToken(
    accessToken = accessToken,
    refreshToken = refreshToken
)

fun AuthToken.toStoreModel() = UserCredentialStoreModel(
    accessToken = this.accessToken,
    refreshToken = this.refreshToken
)
