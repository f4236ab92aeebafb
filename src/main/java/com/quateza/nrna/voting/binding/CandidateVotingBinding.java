/*
 * Holds typed references for a layout with a summary button, a toolbar include and a RecyclerView
 * under a ConstraintLayout root. bind checks five views in a fixed order, including a title
 * include and an instruction text. Any missing one raises a NullPointerException carrying its
 * resource name. The instance exposes three of the views plus the root.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class CandidateVotingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton summaryButton;

  public final CardSummaryBinding toolbar;

  public final RecyclerView candidatesList;

  private CandidateVotingBinding(ConstraintLayout rootView,
      AppCompatButton summaryButton, WelcomeTitleBinding titleView,
      CardSummaryBinding toolbar, RecyclerView candidatesList,
      AppCompatTextView instructionText) {
    this.rootView = rootView;
    this.summaryButton = summaryButton;
    this.toolbar = toolbar;
    this.candidatesList = candidatesList;
  }

  public static CandidateVotingBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Order decides what is reported: if both btnSummary and rvCandidates are absent, id is
    // R.id.btnSummary at the break, and only that name appears.
    missingId: {
      id = R.id.btnSummary;
      AppCompatButton summaryButton = rootView.findViewById(id);
      if (summaryButton == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title include is bound here, so a view missing inside it can make this bind throw.
      WelcomeTitleBinding binding_titleView = WelcomeTitleBinding.bind(titleView);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.rvCandidates;
      RecyclerView candidatesList = rootView.findViewById(id);
      if (candidatesList == null) {
        break missingId;
      }

      // This lookup is required like every earlier one; its absence alone makes bind throw.
      id = R.id.tvInstructionVoting;
      AppCompatTextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new CandidateVotingBinding((ConstraintLayout) rootView, summaryButton,
          binding_titleView, binding_toolbar, candidatesList, instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
