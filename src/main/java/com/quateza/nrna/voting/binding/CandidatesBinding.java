/*
 * Holds typed references for a layout with a toolbar include and a RecyclerView under a
 * ConstraintLayout root. bind checks four views in order: a summary button, the toolbar, the list
 * and an instruction text. It throws a NullPointerException naming the first absent one. The
 * instance exposes the toolbar binding and the list.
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

public final class CandidatesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardSummaryBinding toolbar;

  public final RecyclerView candidatesList;

  private CandidatesBinding(ConstraintLayout rootView, AppCompatButton summaryButton,
      CardSummaryBinding toolbar, RecyclerView candidatesList,
      AppCompatTextView instructionText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.candidatesList = candidatesList;
  }

  public static CandidatesBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Leaving by break keeps id at the view that failed; falling through to the return is the only
    // success path.
    missingId: {
      id = R.id.btnSummary;
      AppCompatButton summaryButton = rootView.findViewById(id);
      if (summaryButton == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the include here means its own required views are checked as part of this bind.
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.rvCandidates;
      RecyclerView candidatesList = rootView.findViewById(id);
      if (candidatesList == null) {
        break missingId;
      }

      id = R.id.tvInstructionVoting;
      AppCompatTextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CandidatesBinding((ConstraintLayout) rootView, summaryButton, binding_toolbar,
          candidatesList, instructionText);
    }
    // Example: a layout lacking only tvInstructionVoting passes three lookups, then reaches this
    // line with id set to R.id.tvInstructionVoting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
