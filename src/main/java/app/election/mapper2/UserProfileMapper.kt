/*
 * Converts a position's candidate list response into ElectionCandidateListData, turning each
 * candidate model into ElectionCandidateData through the private helper.
 */
package app.election.mapper2

import app.election.model.candidate.ElectionCandidateData
import app.election.model.candidate.ElectionCandidateListData
import app.election.model2.PositionWiseCandidatesResponse

/**
 * Private, so only this file can call it; copies id, member id, name and image URL.
 */
private fun PositionWiseCandidatesResponse.ElectionCandidateModel.toCandidateDomain() =

    ElectionCandidateData(
        id = id,
        memberId = memberId,
        name = name,
        imageUrl = imageUrl,
    )


fun PositionWiseCandidatesResponse.toDomain() =
    ElectionCandidateListData(

        positionId = positionId,
        positionName = positionName,
        allowedNumberToVote = allowedNumberToVote,
        totalCount = totalCount,
        electionCandidateData = ArrayList(electionCandidateListModel.map { it.toCandidateDomain() })

    )
