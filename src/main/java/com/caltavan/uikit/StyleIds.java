/*
 * Holds two style resource ids, one named dialogAnimation, as constants.
 */
package com.caltavan.uikit;

public final class StyleIds {
    public static final int dialogAnimation = 2131886333;

    public static final int secondStyleId = 2131886368;
}
