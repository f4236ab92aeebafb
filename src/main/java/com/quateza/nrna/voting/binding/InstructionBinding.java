/*
 * Holds typed references for a layout with a profile header include, a toolbar include and an
 * instruction text view under a ConstraintLayout root. bind looks them up in that order and wraps
 * each include in its own binding. It throws a NullPointerException naming the first missing view.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class InstructionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardSummaryBinding toolbar;

  public final ProfileHeaderBinding candidateDetails;

  public final AppCompatTextView instructionText;

  private InstructionBinding(ConstraintLayout rootView,
      ProfileHeaderBinding candidateDetails, CardSummaryBinding toolbar,
      AppCompatTextView instructionText) {
    this.rootView = rootView;
    this.candidateDetails = candidateDetails;
    this.instructionText = instructionText;
    this.toolbar = toolbar;
  }

  public static InstructionBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // id is updated before every lookup, so the failure path below names the exact view.
    missingId: {
      id = R.id.includeCandidateDetails;
      View candidateDetails = rootView.findViewById(id);
      if (candidateDetails == null) {
        break missingId;
      }
      // includeCandidateDetails is bound here as a ProfileHeaderBinding, so that include must hold
      // the views that class looks up.
      ProfileHeaderBinding binding_candidateDetails = ProfileHeaderBinding.bind(candidateDetails);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.tvInstruction;
      AppCompatTextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new InstructionBinding((ConstraintLayout) rootView, binding_candidateDetails,
          binding_toolbar, instructionText);
    }
    // The message uses the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
