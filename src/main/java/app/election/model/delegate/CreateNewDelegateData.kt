/*
 * Carries the position, delegate type, tenure start date and remarks for a new delegate.
 */
package app.election.model.delegate

data class CreateNewDelegateData (
    val positionId: Int?,
    val delegateTypeId: Int?,
    val tenureStartingDate: String?,
    val remarks: String?
)
