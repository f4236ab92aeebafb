package com.caltavan.store.cache;

import android.content.Context;

import e.l.a.f_2;
import e.l.b.g.d_2;

import g.b.e_2;

public final class DataModule implements h.a.a {
    public static f_2<d_2> provideData(Context context) {
        f_2<d_2> value = Stores.factory.createDataStore(context);
        e_2.c(value, "Cannot return null from a non-@Nullable @Provides method");
        // The raw-type cast is an unchecked conversion; the same object is returned.
        return (f_2) value;
    }

}
