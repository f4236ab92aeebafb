/*
 * Combines an active and an upcoming election with an already-voted flag, and any of them may be
 * null.
 */
package app.election.model

data class GetAllActiveAndUpcomingElectionData (
    val activeElection: ElectionData?,
    val upcomingElection: ElectionData?,
    val isAlreadyVoted: Boolean?
)
