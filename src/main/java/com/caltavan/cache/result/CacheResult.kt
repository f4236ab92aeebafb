/*
 * A cache read's outcome: decoded value, or the caught exception.
 */
package com.caltavan.cache.result

sealed class CacheResult<out T> {
    data class CacheSuccess<out T>(val value: T) : CacheResult<T>()

    data class CacheError(val error: Throwable) : CacheResult<Nothing>()
}
