/*
 * Holds mutable paging, sorting, search, region and status parameters for a query; every field
 * except active is nullable.
 */
package com.quateza.nrna.voting.presentation.g

class ElectionDocQuery(
    var active: Boolean = false,
    var limit: Int? = 0,
    var offset: Int? = 0,
    var page : Int? = 0,
    var total : Int? = 0,
    var count : Int? = 0,
    var sorted: Boolean? = false,
    var query: String?= "",
    var region: String?= "",
    var status : Int? = null
)
