/*
 * Holds typed references for a layout with a title include, a toolbar include and a RecyclerView
 * under a ConstraintLayout root. bind also requires a summary button and checks all four views in
 * a fixed order. It reports the first missing view by resource name in a NullPointerException.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class ElectionDocumentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WelcomeTitleBinding titleView;

  public final CardSummaryBinding toolbar;

  public final RecyclerView electionDocumentList;

  private ElectionDocumentBinding(ConstraintLayout rootView,
      AppCompatButton summaryButton, WelcomeTitleBinding titleView,
      CardSummaryBinding toolbar, RecyclerView electionDocumentList) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.electionDocumentList = electionDocumentList;
  }

  public static ElectionDocumentBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set, so the code after the block knows which
    // view to name.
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
      // The title and toolbar includes are each wrapped in their own binding, which does its own
      // lookups.
      WelcomeTitleBinding binding_titleView = WelcomeTitleBinding.bind(titleView);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.rvElectionDocument;
      RecyclerView electionDocumentList = rootView.findViewById(id);
      if (electionDocumentList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ElectionDocumentBinding((ConstraintLayout) rootView, summaryButton,
          binding_titleView, binding_toolbar, electionDocumentList);
    }
    // This line is reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
