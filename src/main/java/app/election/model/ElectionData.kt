/*
 * Carries one election's ids, name, tenure and schedule, with dates and times held both split and
 * combined; every field is nullable.
 */
package app.election.model

data class ElectionData (
    val id: Int?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val tenure: String?,
    val nccId: Int?,
    val rccId: Int?,
    val isICCElection: Boolean?,
    val startDateTime: String?,
    val endDateTime: String?,
    val verificationMethod: Int?
)
