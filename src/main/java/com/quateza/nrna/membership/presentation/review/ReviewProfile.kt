/*
 * Holds profile fields shown for review, each defaulting to an empty string.
 */
package com.quateza.nrna.membership.presentation.review

class ReviewProfile(
    var gender: String = "",
    var profession: String = "",
    var dob: String = "",
    var address: String = "",
    var region: String = "",
    var city: String = "",
)
