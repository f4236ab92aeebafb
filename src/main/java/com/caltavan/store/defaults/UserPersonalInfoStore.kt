/*
 * Holds a user's personal and membership details as one immutable value; most properties default
 * to null, but the election and delegate flags default to false.
 */
package com.caltavan.store.defaults

/**
 * Both flags stay nullable Booleans, so an explicit null still overrides their false default.
 */
data class UserPersonalInfoStore(
    val profileImage: String? = null,
    val occupation: String? = null,
    val occupationId: String? = null,
    val membershipNumber: String? = null,
    val membershipStatus: String? = null,
    val education: String? = null,
    val areaOfExpertise: String? = null,
    val yearsOfExperience: String? = null,
    val hardSkills: String? = null,
    val softSkills: String? = null,
    val interests: String? = null,
    val paymentGatewayId: Int? = null,
    val membershipType: String? = null,
    val membershipTypeId: String? = null,
    val selfieStatus: Int? = null,
    val paymentStatus: Int? = null,
    val isRequiredSecondaryDocument: Boolean? = null,
    val electionStatus: Boolean? = false,
    val delegateStatus: Boolean? = false

)
