/*
 * Binds a card item layout whose root is a ConstraintLayout. The static bind method looks up each
 * child view by id under the given root, and the private constructor keeps the root, the image
 * view, the card and the title text view. Callers read those three views as public fields, and
 * getRoot returns the same root that was passed to bind.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.voting.R;

public final class CardItemBinding implements ViewBinding {
  /**
   * Holds the same object given to bind, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgView;

  public final MaterialCardView rootCard;

  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the view arguments is
   * null here.
   */
  private CardItemBinding(ConstraintLayout rootView, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppCompatImageView imgView,
      MaterialCardView rootCard, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.rootCard = rootCard;
    this.txtTitle = txtTitle;
  }

  // Looks up every required view; the first one missing is reported by its resource name.
  public static CardItemBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path below
    // with id still set.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = (AppCompatImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The card is looked up under the id rootView_card but kept in the field rootCard.
      id = R.id.rootView_card;
      MaterialCardView rootCard = (MaterialCardView) rootView.findViewById(id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all seven lookups above succeeded.
      return new CardItemBinding((ConstraintLayout) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, imgView, rootCard, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
