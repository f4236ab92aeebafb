/*
 * Decodes the Base64 API password and base URL from Secrets once, when the object is first used,
 * and reads the device model.
 */
package com.quateza.nrna.base.data

import android.os.Build
import android.util.Base64
import com.quateza.nrna.base.Secrets

object ApiConfig {
    // Secrets hold Base64-encoded values
    private val apiPass: String = String(Base64.decode(Secrets.INSTANCE.getAPIPASS(), Base64.DEFAULT))
    val baseUrl: String = String(Base64.decode(Secrets.INSTANCE.getBASEURL(), Base64.DEFAULT))
    private val deviceModel: String = Build.MODEL
}
