package com.quateza.nrna.base.injection;

import android.content.Context;

import com.quateza.nrna.base.data.UserDataStore;

import g.b.e_2;
import h.a.a;

public final class ContextRepositoryProvider implements a {
    /**
     * Builds the store from the given Context through ClientModule; a null result breaks the
     * stated rule.
     */
    public static UserDataStore provide(Context context) {
        UserDataStore result =
                ClientModule.INSTANCE.provideUserDataStore(context);
        e_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
