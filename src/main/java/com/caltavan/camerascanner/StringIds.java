package com.caltavan.camerascanner;

/**
 * Compile-time constants are inlined into callers, so changing a value means recompiling every
 * user.
 */
public final class StringIds {
    public static final int FIRST_STRING = 2131820622;
    public static final int FOURTH_STRING = 2131820786;
    public static final int SECOND_STRING = 2131820623;
    public static final int THIRD_STRING = 2131820667;
}
