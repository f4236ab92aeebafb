/*
 * Returns the same one-entry array holding Android's camera permission name.
 */
package com.caltavan.camerascanner;

public final class CameraPermissions {
    private static final String[] permissions = {"android.permission.CAMERA"};

    public static final String[] getPermissions() {
        return permissions;
    }
}
