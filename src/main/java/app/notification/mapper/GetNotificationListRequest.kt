/*
 * Paging request whose page number and page size are sent as nullable strings.
 */
package app.notification.mapper

import com.google.gson.annotations.SerializedName

data class GetNotificationListRequest(
    @field:SerializedName("pageNumber") val pageNumber: String? = null,
    @field:SerializedName("pageSize") val pageSize: String? = null
)
