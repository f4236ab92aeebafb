/*
 * Holds typed references for a layout built from four includes and two text views under a
 * ConstraintLayout root. bind finds the six views in order and wraps each include in its matching
 * binding class. It throws a NullPointerException naming the first view not found. The instance
 * exposes five of the six views plus the root.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class ElectionOverviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final VotingStatusBinding activeElection;

  public final CardSummaryBinding toolbar;

  public final CandidacyCardBinding upcomingElection;

  public final AppCompatTextView activeElectionText;

  public final AppCompatTextView upcomingElectionText;

  private ElectionOverviewBinding(ConstraintLayout rootView,
      VotingStatusBinding activeElection, WelcomeTitleBinding titleView,
      CardSummaryBinding toolbar, CandidacyCardBinding upcomingElection,
      AppCompatTextView activeElectionText,
      AppCompatTextView upcomingElectionText) {
    this.rootView = rootView;
    this.activeElection = activeElection;
    this.toolbar = toolbar;
    this.upcomingElection = upcomingElection;
    this.activeElectionText = activeElectionText;
    this.upcomingElectionText = upcomingElectionText;
  }

  public static ElectionOverviewBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A break at any step skips all later lookups, and the later includes are never wrapped.
    missingId: {
      id = R.id.includeActiveElection;
      View activeElection = rootView.findViewById(id);
      if (activeElection == null) {
        break missingId;
      }
      // The include is wrapped right after its null check, so VotingStatusBinding.bind runs, and
      // can throw, before the title is looked up.
      VotingStatusBinding binding_activeElection = VotingStatusBinding.bind(activeElection);

      id = R.id.includeTitle;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      WelcomeTitleBinding binding_titleView = WelcomeTitleBinding.bind(titleView);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.includeUpcomingElection;
      View upcomingElection = rootView.findViewById(id);
      if (upcomingElection == null) {
        break missingId;
      }
      // The two election includes use different binding classes, so includeActiveElection and
      // includeUpcomingElection must point at layouts matching VotingStatusBinding and
      // CandidacyCardBinding respectively.
      CandidacyCardBinding binding_upcomingElection = CandidacyCardBinding.bind(upcomingElection);

      id = R.id.tvActiveElection;
      AppCompatTextView activeElectionText = rootView.findViewById(id);
      if (activeElectionText == null) {
        break missingId;
      }

      id = R.id.tvUpcomingElection;
      AppCompatTextView upcomingElectionText = rootView.findViewById(id);
      if (upcomingElectionText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ElectionOverviewBinding((ConstraintLayout) rootView, binding_activeElection,
          binding_titleView, binding_toolbar, binding_upcomingElection, activeElectionText,
          upcomingElectionText);
    }
    // Example: with includeActiveElection present but includeTitle absent, id is R.id.includeTitle
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
