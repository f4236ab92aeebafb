/*
 * Holds two lists of the same element type, a primary one and a secondary one.
 */
package app.models

data class PagedList<T>(val primaryList: List<T>, val secondaryList: List<T>)
