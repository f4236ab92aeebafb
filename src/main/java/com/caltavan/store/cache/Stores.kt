/*
 * Hands out the app's two stores from a companion object: the shared preferences DataStore held by
 * the file-level delegate, and a string CacheStore backed by one file in the app cache directory.
 */
package com.caltavan.store.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.caltavan.cache.CacheStore
import java.io.File

// One DataStore per file and process: the delegate keeps that single instance.
private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore("app_data_store")

interface Stores {
    companion object {
        fun dataStore(context: Context): DataStore<Preferences> = context.appDataStore

        /**
         * Builds a new CacheStore on every call over the same file, passing two identity lambdas.
         */
        fun cacheStore(context: Context): CacheStore<String> = CacheStore(
            File(
                context.cacheDir.absolutePath,
                "app_cache_store"
            ),
            { it }, { it }
        )
    }
}
