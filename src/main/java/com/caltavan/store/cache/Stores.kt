package com.caltavan.store.cache

import android.content.Context
import e.l.a.f_2
import e.l.b.g.d_2
import f.b.a.a.a.a
import f.b.a.a.a.b
import f.b.a.a.a.e_2
import f.b.a.a.a.k_2

/**
 * The two stores are opened with fixed names. Renaming either one stops existing saved data from
 * being read back.
 */
interface Stores {
    companion object {
        fun dataStore(context: Context): f_2<d_2> = e.l.b.a.b(context, "app_data_store")

        /**
         * This store lives under the app's cache directory, which Android may clear, so anything
         * kept here must be rebuildable.
         */
        fun cacheStore(context: Context): a<String> = e_2.a(
            b.b(
                context.cacheDir.absolutePath,
                "app_cache_store",
                k_2()
            )
        )
    }
}
