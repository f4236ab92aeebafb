package app.election.mapper2

import app.election.model.ElectionData
import app.election.model.GetAllActiveAndUpcomingElectionData
import app.election.model2.ActiveAndUpcomingElectionResponse

/**
 * Both elections always map to a non-null ElectionData, and a missing election yields one whose
 * fields are all null. The upcoming entry's date-time and verification fields come from the upcoming
 * election. isAlreadyVoted passes through
 * unchanged.
 */
fun ActiveAndUpcomingElectionResponse.toDomain() =
    GetAllActiveAndUpcomingElectionData(
        activeElection = ElectionData(
            id = activeElection?.id,
            name = activeElection?.name,
            startDate = activeElection?.startDate,
            endDate = activeElection?.endDate,
            startTime = activeElection?.startTime,
            endTime = activeElection?.endTime,
            tenure = activeElection?.tenure,
            nccId = activeElection?.nccId,
            rccId = activeElection?.rccId,
            isICCElection = activeElection?.isICCElection,
            startDateTime = activeElection?.startDateTime,
            endDateTime = activeElection?.endDateTime,
            verificationMethod = activeElection?.verificationMethod
        ),
        upcomingElection = ElectionData(
            id = upcomingElection?.id,
            name = upcomingElection?.name,
            startDate = upcomingElection?.startDate,
            endDate = upcomingElection?.endDate,
            startTime = upcomingElection?.startTime,
            endTime = upcomingElection?.endTime,
            tenure = upcomingElection?.tenure,
            nccId = upcomingElection?.nccId,
            rccId = upcomingElection?.rccId,
            isICCElection = upcomingElection?.isICCElection,
            // date-time and verification values are taken from the upcoming election
            startDateTime = upcomingElection?.startDateTime,
            endDateTime = upcomingElection?.endDateTime,
            verificationMethod = upcomingElection?.verificationMethod

        ),
        isAlreadyVoted = isAlreadyVoted
    )
