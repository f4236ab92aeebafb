/*
 * Supplies the string CacheStore built by Stores.Companion for injection. checkNotNull turns a
 * null result into an immediate NullPointerException with a fixed message.
 */
package com.caltavan.store.cache;

import android.content.Context;

import com.caltavan.cache.CacheStore;

import dagger.internal.Preconditions;

public final class StringModule {
    public static CacheStore<String> provideString(Context context) {
        CacheStore<String> value = Stores.Companion.cacheStore(context);
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

}
