package com.caltavan.kirimuang.views;

/**
 * Aliases to the generated R drawable ids of the shared widgets.
 */
public final class DrawableIds {

    public static final int PDF_ICON = R.drawable.ic_pdf;
    public static final int profileIconOne = R.drawable.ic_profile_one;
    public static final int profileIconTwo = R.drawable.ic_profile_two;
    public static final int profileIconThree = R.drawable.ic_profile_three;
}
