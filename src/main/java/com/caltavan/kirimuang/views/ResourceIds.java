package com.caltavan.kirimuang.views;

public final class ResourceIds {
    public static final int FIRST_RESOURCE = 2131886335;
    public static final int FOURTH_RESOURCE = 2131886836;
    public static final int SECOND_RESOURCE = 2131886339;
    public static final int THIRD_RESOURCE = 2131886444;
}
