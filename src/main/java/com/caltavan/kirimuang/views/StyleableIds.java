package com.caltavan.kirimuang.views;

public final class StyleableIds {
    public static final int HINT_TEXT = 0;
    public static final int MAX_LENGTH = 1;
    public static final int INPUT_TYPE = 2;
    public static final int EDIT_TEXT_STYLE = 3;
    public static final int HELPER_TEXT = 4;
    public static final int TITLE_TEXT = 6;
    public static final int TITLE_TEXT_STYLE = 7;
    public static final int ATTR_INDEX_J = 0;
    public static final int ATTR_INDEX_K = 1;
    /**
     * The index constants are positions in these arrays, so entries must keep their order.
     * The app's own attrs are pinned in res/values/public.xml (type 0x01: aapt puts attr first).
     */
    public static final int[] APP_TEXT_FIELD = {16843088, 16843104, 16843296, 2130772268, 2130772359, 2130772552, 2130772831, 2130772832};
    public static final int[] STYLEABLE_SEARCH_ATTRS = {2130903310, 2130903904};
}
