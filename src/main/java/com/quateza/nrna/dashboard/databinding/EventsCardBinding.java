/*
 * Binds the events card layout. It checks that four guidelines, an image, a card and a text view
 * all exist, but keeps only the root and the MaterialCardView. bind looks the ids up in a fixed
 * order and throws a NullPointerException naming the first one that is absent. DashboardBinding
 * calls it on its incluedEvents view.
 */
package com.quateza.nrna.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.dashboard.R;

public final class EventsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Receives every view that bind checked but stores only rootView and cardView; the other
   * parameters give each required id a typed value and are then dropped.
   */
  private EventsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imgTran, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView txtCalculate) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, so callers reach the whole card through it.
    return rootView;
  }

  @NonNull
  public static EventsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this block with id set to the lookup that failed; reaching the return inside
    // means all seven views were found.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgTran;
      AppCompatImageView imgTran = rootView.findViewById(id);
      if (imgTran == null) {
        break missingId;
      }

      // Found under the id rootView_card; this is the only child view the binding exposes.
      id = R.id.rootView_card;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtCalculate;
      AppCompatTextView txtCalculate = rootView.findViewById(id);
      if (txtCalculate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other root
      // type, even when all seven ids are present.
      return new EventsCardBinding((ConstraintLayout) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, imgTran, cardView, txtCalculate);
    }
    // Reached only through a break; the message carries the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
