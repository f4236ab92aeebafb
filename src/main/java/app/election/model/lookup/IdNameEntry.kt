/*
 * Holds an id and a nullable name, read from JSON keys id and name.
 */
package app.election.model.lookup

import com.google.gson.annotations.SerializedName

class IdNameEntry(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = "",
)
