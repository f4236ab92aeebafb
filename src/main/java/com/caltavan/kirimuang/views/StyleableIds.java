package com.caltavan.kirimuang.views;

public final class StyleableIds {
    public static final int ATTR_INDEX_B = 0;
    public static final int ATTR_INDEX_C = 1;
    public static final int ATTR_INDEX_D = 2;
    public static final int ATTR_INDEX_E = 3;
    public static final int ATTR_INDEX_F = 4;
    public static final int ATTR_INDEX_G = 6;
    public static final int ATTR_INDEX_H = 7;
    public static final int ATTR_INDEX_J = 0;
    public static final int ATTR_INDEX_K = 1;
    /**
     * The ATTR_INDEX constants are positions in these arrays, so entries must keep their order.
     */
    public static final int[] STYLEABLE_ATTRS = {16843088, 16843104, 16843296, 2130903340, 2130903431, 2130903624, 2130903903, 2130903904};
    public static final int[] STYLEABLE_SEARCH_ATTRS = {2130903310, 2130903904};
}
