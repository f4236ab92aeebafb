/*
 * Fixed integer ids for two dimension resources, inlined as constants.
 */
package com.caltavan.camerascanner;

public final class DimenIds {
    public static final int FIRST_DIMEN = 2131165355;
    public static final int SECOND_DIMEN = 2131165356;
}
