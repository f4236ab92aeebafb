/*
 * Stores an AuthToken as JSON under one string key in Preferences DataStore and reads it back.
 * Saving maps the token to UserCredentialStoreModel and serialises it; loading decodes the stored
 * string with Gson into that model and maps it back to the domain type.
 */
package com.caltavan.store.credential

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth.model.AuthToken
import app.store.paymentstatus.PaymentStatusBatch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltavan.store.fieldtypes.toJson
import com.caltavan.store.mapper2.toDomain
import com.caltavan.store.mapper2.toStoreModel
import com.caltavan.store.defaults.UserCredentialStoreModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DefaultUserCredentialStore(private val dataStore: DataStore<Preferences>) :
    PaymentStatusBatch {

    override suspend fun loadPaymentBatch(): AuthToken? {
        val storeModel =
            dataStore.data.map { preferences ->
                preferences[userAuthKey]?.let {
                    Gson().fromJson<UserCredentialStoreModel>(
                        it,
                        object : TypeToken<UserCredentialStoreModel>() {}.type,
                    )
                }
            }.first()

        return storeModel?.toDomain()
    }

    override suspend fun savePaymentBatch(authToken: AuthToken) {
        val storeModel = authToken.toStoreModel()
        // The edit replaces any earlier value under the same key, so only the latest token is
        // kept.
        dataStore.edit { preferences ->
            preferences[userAuthKey] = storeModel.toJson()
        }
    }

    companion object {
        private val userAuthKey = stringPreferencesKey("KEY_USER_AUTH")
    }
}
