/*
 * Supplies the Preferences DataStore from Stores.Companion for injection. If that factory returns
 * null, checkNotNull fails fast with a NullPointerException instead of passing null on to
 * consumers.
 */
package com.caltavan.store.cache;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;

public final class DataModule {
    public static DataStore<Preferences> provideData(Context context) {
        DataStore<Preferences> value = Stores.Companion.dataStore(context);
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

}
