/*
 * Holds two drawable resource ids as fixed integer constants.
 */
package com.caltavan.uikit;

public final class DrawableIds {
    public static final int firstDrawableId = 2131492997;
    public static final int secondDrawableId = 2131493000;
}
