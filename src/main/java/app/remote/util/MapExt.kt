package app.remote.util

import com.google.gson.Gson

/**
 * A request object as query parameters: each field under its serialized name, null fields left out.
 */
fun Any.toMap(): Map<String, String> =
    Gson().toJsonTree(this).asJsonObject.entrySet().associate { it.key to it.value.asString }
