/*
 * Exposes a one-entry array naming the Android camera permission.
 */
package com.caltavan.camerascanner.ml;

public final class MlPermissions {
    private static final String[] permissions = {"android.permission.CAMERA"};

    public static final String[] getPermissions() {
        return permissions;
    }
}
