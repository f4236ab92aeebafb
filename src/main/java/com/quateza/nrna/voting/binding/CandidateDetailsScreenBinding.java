/*
 * Holds typed references to two included layouts under one ConstraintLayout root: a
 * CandidateProfileBinding and a toolbar CardSummaryBinding. bind looks up each include by id and
 * wraps it in its own binding. It throws a NullPointerException naming the first include that is
 * absent.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class CandidateDetailsScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CandidateProfileBinding candidateDetails;

  public final CardSummaryBinding toolbar;

  private CandidateDetailsScreenBinding(ConstraintLayout rootView,
      CandidateProfileBinding candidateDetails, CardSummaryBinding toolbar) {
    this.rootView = rootView;
    this.candidateDetails = candidateDetails;
    this.toolbar = toolbar;
  }

  public static CandidateDetailsScreenBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the order written; a break here skips every later lookup, so only one missing
    // id is ever reported.
    missingId: {
      id = R.id.includeCandidateDetails;
      View candidateDetails = rootView.findViewById(id);
      if (candidateDetails == null) {
        break missingId;
      }
      CandidateProfileBinding binding_candidateDetails = CandidateProfileBinding.bind(candidateDetails);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout.
      return new CandidateDetailsScreenBinding((ConstraintLayout) rootView,
          binding_candidateDetails, binding_toolbar);
    }
    // id still holds the failed lookup when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
