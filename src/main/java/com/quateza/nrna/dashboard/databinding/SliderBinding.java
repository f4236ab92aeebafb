/*
 * Binds the image-slider card, exposing only its FlipperLayout. bind requires the cardView and
 * slider ids, treats the root itself as the includeSlider layout, and throws a
 * NullPointerException naming the first id absent.
 */
package com.quateza.nrna.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.dashboard.R;

import technolifestyle.com.imageslider.FlipperLayout;

public final class SliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id slider.
   */
  @NonNull
  public final FlipperLayout sliderView;

  /**
   * cardView and includeSlider are accepted but not stored.
   */
  private SliderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout includeSlider, @NonNull FlipperLayout slider) {
    this.rootView = rootView;
    this.sliderView = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cardView;
      // The card must exist but is not kept.
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // There is no lookup: the root doubles as includeSlider, and this cast throws
      // ClassCastException before slider is checked if the root is not a ConstraintLayout.
      ConstraintLayout includeSlider = (ConstraintLayout) rootView;

      id = R.id.slider;
      FlipperLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as includeSlider.
      return new SliderBinding((ConstraintLayout) rootView, cardView, includeSlider, slider);
    }
    // Only cardView or slider can be named here, because includeSlider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
