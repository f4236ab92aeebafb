/*
 * Stores the given ViewModelProvider.Factory in a VotingSummaryFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.active_election.voting_summary;

import androidx.lifecycle.ViewModelProvider;

public final class VotingSummaryFragmentInjector {

  public static void injectViewModelFactory(VotingSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
