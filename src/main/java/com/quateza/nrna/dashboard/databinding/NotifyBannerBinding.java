/*
 * Binds the notification banner, whose root is itself a MaterialCardView. It exposes the later and
 * proceed buttons, the banner card and the title and message texts. bind requires nine ids in a
 * fixed order and throws a NullPointerException naming the first one absent. The banner card is
 * not looked up, because it is the root. Fields are renamed from the ids and never change after
 * construction.
 */
package com.quateza.nrna.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.dashboard.R;

public final class NotifyBannerBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView rather than ConstraintLayout, unlike the other card bindings.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton proceedButton;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Keeps the buttons and texts under new names (btnLater to laterButton, btnProceed to
   * proceedButton, tvMessage to messageText, tvTitle to titleText). It drops constraintBanner, the
   * guidelines and ivError.
   */
  private NotifyBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnProceed,
      @NonNull ConstraintLayout constraintBanner, @NonNull MaterialCardView bannerCard,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.laterButton = btnLater;
    this.proceedButton = btnProceed;
    this.bannerCard = bannerCard;
    this.messageText = tvMessage;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object as the bannerCard field.
    return rootView;
  }

  @NonNull
  public static NotifyBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break jumps past the return to the error code, with id set to the last lookup tried.
    missingId: {
      id = R.id.btnLater;
      MaterialButton btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MaterialButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      // constraintBanner must exist but is not stored.
      id = R.id.constraintBanner;
      ConstraintLayout constraintBanner = rootView.findViewById(id);
      if (constraintBanner == null) {
        break missingId;
      }

      // There is no lookup here: the root is the banner card. The cast throws ClassCastException
      // before the guideline checks run if the root is not a MaterialCardView.
      MaterialCardView bannerCard = (MaterialCardView) rootView;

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

      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same object as bannerCard.
      return new NotifyBannerBinding((MaterialCardView) rootView, btnLater, btnProceed,
          constraintBanner, bannerCard, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivError, tvMessage, tvTitle);
    }
    // Because bannerCard has no id of its own, only the nine looked-up ids can appear in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
