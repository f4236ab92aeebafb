/*
 * Binds the image-and-title card that the dashboard includes five times, exposing its image, card
 * and title views. bind checks four guidelines and three content ids in a fixed order. It throws a
 * NullPointerException naming the first id that is absent, and otherwise builds an instance
 * through the private constructor. The fields never change after construction.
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

public final class ImageTitleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id imgView.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Filled from the view with id txtTitle.
   */
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The four guidelines are accepted only to prove they exist and are not stored.
   */
  private ImageTitleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTitleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break skips to the error code below, with id still naming the lookup that failed.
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

      // Field names differ from the ids: imgView becomes imageView, and later txtTitle becomes
      // titleView.
      id = R.id.imgView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The same rootView_card id is looked up by the events, news and press-release cards, each
      // within its own root.
      id = R.id.rootView_card;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all ids are found.
      return new ImageTitleCardBinding((ConstraintLayout) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, imageView, cardView, titleView);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
