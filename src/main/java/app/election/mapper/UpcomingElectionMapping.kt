/*
 * Converts an IdNameEntry into a DelegateTypeData, keeping its id and name.
 */
package app.election.mapper

import app.election.model.delegate.DelegateTypeData
import app.election.model.lookup.IdNameEntry

fun IdNameEntry.toDomain(): DelegateTypeData {
    return DelegateTypeData(id, name)
}
