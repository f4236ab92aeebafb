package com.caltavan.store.cache;

import android.content.Context;

import g.b.e_2;

public final class StringModule implements h.a.a {
    public static f.b.a.a.a.a<String> provideString(Context context) {
        f.b.a.a.a.a<String> value = Stores.factory.createStringStore(context);
        e_2.c(value, "Cannot return null from a non-@Nullable @Provides method");
        // The raw-type cast is an unchecked conversion; the same object is returned.
        return (f.b.a.a.a.a) value;
    }

}
