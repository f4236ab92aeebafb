/*
 * Fixed style and theme resource ids, held as compile-time constants inlined where used.
 */
package com.caltavan.kirimuang.views;

public final class ResourceIds {
    public static final int DIALOG_THEME = 2131886335;
    public static final int DEFAULT_EDIT_TEXT_STYLE = 2131886836;
    public static final int DATE_PICKER_THEME = 2131886339;
    public static final int DEFAULT_TITLE_STYLE = 2131886444;
}
