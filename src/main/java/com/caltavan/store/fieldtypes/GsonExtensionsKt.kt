/*
 * Serializes any receiver to JSON text, creating a new Gson instance on every call.
 */
package com.caltavan.store.fieldtypes

import com.google.gson.Gson

fun <T> T.toJson(): String = Gson().toJson(this)
