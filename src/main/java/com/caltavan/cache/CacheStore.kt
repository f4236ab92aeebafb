package com.caltavan.cache

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A key-value cache that keeps each entry as one file named by its key under [directory];
 * [encode] and [decode] turn a value into the file's text and back.
 */
class CacheStore<T>(
    internal val directory: File,
    internal val encode: (T) -> String,
    internal val decode: (String) -> T,
) {
    internal fun file(key: String) = File(directory, key)

    suspend fun delete(key: String) {
        withContext(Dispatchers.IO) { file(key).delete() }
    }

    /** Removes every entry. */
    suspend fun clear() {
        withContext(Dispatchers.IO) { directory.listFiles()?.forEach { it.delete() } }
    }
}
