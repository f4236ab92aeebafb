/*
 * Builds the VotingInfoRequest for a vote from VoteInfoRequestData, copying the election id,
 * dates, ICC flag, nccId and rccId.
 */
package app.election.mapper2

import app.election.model2.VotingInfoRequest
import app.voting.vote.VoteInfoRequestData

fun VoteInfoRequestData.toRequest() =
    VotingInfoRequest(

        electionId  = electionId,
        endDateTime = endDateTime ,
        isICCElection = isICCElection,
        nccId = nccId,
        rccId = rccId,
        startDateTime = startDateTime,
        votingInfoList = voteRequestCandidateData.map { VotingInfoRequest.VotingInfo(it.candidateId,it.positionId) }

    )
