/*
 * Keeps a DetailedUser as JSON in a string CacheStore under one fixed key, which load, update and
 * refresh all share.
 */
package com.caltavan.store.credential

import app.store.paymentstatus.PaymentStatusSource
import app.user.model.DetailedUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltavan.cache.CacheStore
import com.caltavan.cache.get
import com.caltavan.cache.put
import com.caltavan.cache.result.CacheResult
import com.caltavan.store.fieldtypes.toJson
import com.caltavan.store.mapper2.toDomain
import com.caltavan.store.mapper2.toStoreModel
import com.caltavan.store.defaults.UserInfoStoreModel

class DefaultUserInfoStore(private val cacheStore: CacheStore<String>) : PaymentStatusSource {

    override suspend fun loadPaymentStatus(): DetailedUser? {
        // A cache hit is decoded with Gson into UserInfoStoreModel and mapped to the domain type;
        // a cache error becomes null, and the safe call passes it through without mapping.
        return when (val result = cacheStore.get("KEY_USER_INFO")) {
            is CacheResult.CacheSuccess -> {
                Gson().fromJson<UserInfoStoreModel>(
                    result.value,
                    object : TypeToken<UserInfoStoreModel?>() {}.type,
                )
            }

            is CacheResult.CacheError -> {
                null
            }
        }?.toDomain()
    }

    override suspend fun updatePaymentStatus(detailedUser: DetailedUser) {
        cacheStore.put("KEY_USER_INFO", detailedUser.toStoreModel().toJson())
    }

    override suspend fun refreshPaymentStatus() {
        // Removes the entry under the shared key instead of overwriting it.
        cacheStore.delete("KEY_USER_INFO")
    }
}
