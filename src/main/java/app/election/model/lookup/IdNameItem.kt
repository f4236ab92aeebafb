package app.election.model.lookup

import com.google.gson.annotations.SerializedName

/**
 * Generic reusable object of lookup data
 * @param id - id of object
 * @param name - name of object
 */
class IdNameItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",
)
