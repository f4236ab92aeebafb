/*
 * Supplies a UserDataStore built from a Context by ClientModule.ClientProviders.provideLocalStore,
 * throwing NullPointerException with the given message if that call returns null.
 */
package com.quateza.nrna.base.injection;

import android.content.Context;

import com.quateza.nrna.base.data.UserDataStore;

import dagger.internal.Preconditions;

public final class ContextRepositoryProvider {
    public static UserDataStore provide(Context context) {
        UserDataStore result =
                ClientModule.ClientProviders.provideLocalStore(context);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
