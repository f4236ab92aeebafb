package com.caltavan.cache

import com.caltavan.cache.result.CacheResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A key never put (or deleted since) reads as [CacheResult.CacheError]. */
suspend fun <T> CacheStore<T>.get(key: String): CacheResult<T> = withContext(Dispatchers.IO) {
    try {
        CacheResult.CacheSuccess(decode(file(key).readText()))
    } catch (e: Exception) {
        CacheResult.CacheError(e)
    }
}

/** Replaces any value stored under [key]. */
suspend fun <T> CacheStore<T>.put(key: String, value: T) {
    withContext(Dispatchers.IO) {
        directory.mkdirs()
        file(key).writeText(encode(value))
    }
}
