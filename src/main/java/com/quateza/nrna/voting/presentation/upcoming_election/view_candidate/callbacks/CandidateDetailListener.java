package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks;

/**
 * The candidate id arrives boxed as an Integer, so it may be null.
 */
public interface CandidateDetailListener {

    /**
     * Handle click on a candidate.
     *
     * @param candidateId ID of the clicked candidate.
     */
    void onCandidateClicked(Integer candidateId);
}
