package com.quateza.nrna.voting.presentation.active_election.candidate.adapter;

public final class CandidateSettings {

  /**
   * One process-wide value starting at 1, read and set directly by the candidate rows; setSortMode accepts any int unchecked.
   */
  public static int sortMode = 1;

  public static final int getSortMode() {
    return sortMode;
  }

  public static final void setSortMode(int mode) {
    sortMode = mode;
  }
}
