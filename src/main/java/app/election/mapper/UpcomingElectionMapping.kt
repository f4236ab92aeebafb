package app.election.mapper

import app.election.model.delegate.DelegatePositionData
import app.election.model.lookup.IdNameEntry

fun IdNameEntry.toDomain(): DelegatePositionData {
    return DelegatePositionData(id, name)
}
