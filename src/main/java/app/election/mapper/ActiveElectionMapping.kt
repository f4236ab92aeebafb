package app.election.mapper

import app.election.model.delegate.DelegateTypeData
import app.election.model.lookup.IdNameItem

/**
 * Copies id and name unchanged into a DelegateTypeData.
 */
fun IdNameItem.toDomain(): DelegateTypeData {
    return DelegateTypeData(id, name)
}
