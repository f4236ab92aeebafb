package app.election.model.delegate

/**
 * Election Delegate Type data
 */
class DelegateTypeData(val typeId: Int? = null, val typeName: String? = null)
