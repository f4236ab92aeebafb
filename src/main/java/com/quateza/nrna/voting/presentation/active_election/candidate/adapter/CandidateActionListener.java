package com.quateza.nrna.voting.presentation.active_election.candidate.adapter;

import app.election.model.candidate.ElectionCandidateData;
import app.election.model.candidate.ElectionCandidateListData;

/**
 * Callback interface for candidate actions.
 */
public interface CandidateActionListener {
    
    /**
     * Called when user unticks a candidate
     * @param electionData The election containing the candidate
     * @param candidate The candidate unticked
     */
    void onVoteRemoved(ElectionCandidateListData electionData, ElectionCandidateData candidate);
    
    /**
     * Called when user ticks a candidate
     * @param electionData The election containing the candidate
     * @param candidate The candidate ticked
     */
    void onVoteAdded(ElectionCandidateListData electionData, ElectionCandidateData candidate);
    
    /**
     * Called when user selects a candidate
     * @param candidateId The ID of the selected candidate
     */
    void onCandidateSelected(Integer candidateId);

    /**
     * Whether the candidate is among the choices kept for the position
     * @param electionData The position containing the candidate
     * @param candidate The candidate shown
     */
    boolean isChosen(ElectionCandidateListData electionData, ElectionCandidateData candidate);
    
    /**
     * Called when a tick is refused because the position's vote limit is reached
     */
    void onVoteLimitReached();
}
