package app.election.model.delegate

/**
 * Election Delegate Position data
 */
class DelegatePositionData(val positionId: Int? = null, val positionName: String? = null)
