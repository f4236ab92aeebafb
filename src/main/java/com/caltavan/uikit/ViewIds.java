/*
 * Copies two view ids from R.id into shorter public constants.
 */
package com.caltavan.uikit;

public final class ViewIds {

    public static final int firstViewId = R.id.gradient_view;

    public static final int secondViewId = R.id.material_card;
}
