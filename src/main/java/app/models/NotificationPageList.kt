/*
 * Pairs a total item count with a list of items of type T.
 */
package app.models

data class NotificationPageList<T>(val totalCount: Int, val list: List<T>)
