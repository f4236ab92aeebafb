/*
 * Converts an ElectedCandidateDetail into a CandidateDetail by copying each field by name, except
 * that the source's countryName becomes the target's country.
 */
package app.election.mapper2

import app.election.model.candidate.CandidateDetail
import app.election.model2.ElectedCandidateDetail

fun ElectedCandidateDetail.toDomain() =
    CandidateDetail(
        id = id,
        name = name,
        city = city,
        imageUrl = imageUrl,
        dob = dob,
        email = email,
        introduction = introduction,
        occupation = occupation,
        phoneNumber = phoneNumber,
        country = countryName
    )
