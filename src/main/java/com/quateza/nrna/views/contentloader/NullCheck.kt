/*
 * Wraps Objects.requireNonNull, which throws NullPointerException carrying the message.
 */
package com.quateza.nrna.views.contentloader

import java.util.Objects

object NullCheck {
     fun <T> checkNotNull(`object`: T?, message: String): T? {
        return Objects.requireNonNull(`object`, message)
    }
}
