/*
 * Bundles search text with two optional ids, each defaulting to null.
 */
package app.election.model

class ElectionSearchData(
    val otherId: Int? = null,
    val id: Int? = null,
    val searchText: String? = null
)
