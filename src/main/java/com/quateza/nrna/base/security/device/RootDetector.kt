package com.quateza.nrna.base.security.device

import android.content.Context
import com.scottyab.rootbeer.RootBeer

/**
 * Root check of the device with RootBeer: root-management apps, su/magisk binaries, dangerous
 * props, read-write system paths, test-keys and the native check.
 */
object RootDetector {
    fun isDeviceRooted(context: Context): Boolean = RootBeer(context).isRooted
}
