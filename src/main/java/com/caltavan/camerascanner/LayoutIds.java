/*
 * Fixed layout resource ids; ActivityCameraBinding inflates CAMERA_LAYOUT.
 */
package com.caltavan.camerascanner;

public final class LayoutIds {
    public static final int CAMERA_LAYOUT = 2131492893;
    public static final int FIRST_LAYOUT = 2131492892;
}
