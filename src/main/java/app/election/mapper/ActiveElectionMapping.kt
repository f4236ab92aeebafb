package app.election.mapper

import app.election.model.delegate.DelegatePositionData
import app.election.model.lookup.IdNameItem

/**
 * Copies id and name unchanged into a DelegatePositionData.
 */
fun IdNameItem.toDomain(): DelegatePositionData {
    return DelegatePositionData(id, name)
}
