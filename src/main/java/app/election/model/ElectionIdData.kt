package app.election.model

/**
 * Election Id data
 */
class ElectionIdData(val electionId: Int? = null)
