/*
 * Gson model of a paged notification reply, holding items plus paging counters. The mapper reads
 * only items and totalRecords. Every field has a default, an empty list or zero.
 */
package app.notification.response

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    @field:SerializedName("items")
    val items: List<Item> = emptyList(),
    @field:SerializedName("pageCount")
    val pageCount: Int = 0,
    @field:SerializedName("pageNumber")
    val pageNumber: Int = 0,
    @field:SerializedName("pageSize")
    val pageSize: Int = 0,
    @field:SerializedName("totalRecords")
    val totalRecords: Int = 0
) {
    /**
     * One notification, mapped field by field into a PaymentType.
     */
    data class Item(
        @field:SerializedName("createdAt")
        val createdAt: String = "",
        @field:SerializedName("id")
        val id: Int = 0,
        @field:SerializedName("read")
        val read: Boolean = false,
        @field:SerializedName("title")
        val title: String = "",
        @field:SerializedName("message")
        val message: String = ""
    )
}
