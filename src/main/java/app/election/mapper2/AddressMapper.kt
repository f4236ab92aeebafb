/*
 * Converts a VotingInfoResponse into VoteInfoResponseData, copying only its message.
 */
package app.election.mapper2

import app.election.model2.VotingInfoResponse
import app.voting.vote.VoteInfoResponseData

fun VotingInfoResponse.toDomain() =
    VoteInfoResponseData(
      message = message
    )
