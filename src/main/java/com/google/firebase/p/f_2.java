package com.google.firebase.p;

public final class f_2 {
    // Returns the runtime version string, or null when that class is missing at runtime.
    public static String a() {
        // The catch is for an Error, not an Exception, so a runtime library missing from the
        // classpath gives null instead of crashing the caller.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
