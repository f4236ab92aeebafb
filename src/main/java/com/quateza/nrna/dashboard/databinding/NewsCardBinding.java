/*
 * Binds the news card layout. It requires the same seven ids as EventsCardBinding and
 * PreshReleaseCardBinding but keeps only the root and the card view. bind looks the ids up in a
 * fixed order and throws a NullPointerException naming the first one absent. DashboardBinding
 * calls it on its includeNews view.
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

public final class NewsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Stores only rootView and cardView; the guidelines, imgTran and txtCalculate are required by
   * bind but dropped here.
   */
  private NewsCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgTran,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView txtCalculate) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given.
    return rootView;
  }

  @NonNull
  public static NewsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break exits to the error code with id holding the lookup that failed; a complete pass
    // returns inside the block.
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

      // This card view, under id rootView_card, is the only child the binding exposes.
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
      // type.
      return new NewsCardBinding((ConstraintLayout) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, imgTran, cardView, txtCalculate);
    }
    // Reached only after a break; the failing id is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
