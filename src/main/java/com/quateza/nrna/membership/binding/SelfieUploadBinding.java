/*
 * Wraps the root ConstraintLayout of a selfie-upload screen and exposes the upload button, card,
 * toolbar, two images and a progress bar. The static bind method looks up nine children by
 * resource id in a fixed order. It returns a new object only if every lookup succeeds, and the
 * first missing id is named in a NullPointerException. Several ids differ from the field names
 * they fill; for example, R.id.cvSelfie feeds selfieCard and R.id.pbSelfie feeds selfieProgress.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;

public final class SelfieUploadBinding implements ViewBinding {

  @NonNull

  public final AppCompatButton btnUploadSelfie;

  @NonNull

  public final MaterialCardView selfieCard;

  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull

  public final AppCompatImageView selfieImage;

  @NonNull

  public final AppCompatImageView selfieStatusImage;

  @NonNull

  public final ProgressBar selfieProgress;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider, scroll view and label are passed in after their presence check but are not stored
   * in fields.
   */
  private SelfieUploadBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppCompatButton btnUploadSelfie,

      @NonNull MaterialCardView selfieCard,

      @NonNull View selfieDivider,

      @NonNull ToolbarBinding toolbar,

      @NonNull AppCompatImageView selfieImage,

      @NonNull AppCompatImageView selfieStatusImage,

      @NonNull ProgressBar selfieProgress,

      @NonNull NestedScrollView scrollView,

      @NonNull AppCompatTextView tvSelfie) {
    this.rootView = rootView;
    this.btnUploadSelfie = btnUploadSelfie;
    this.selfieCard = selfieCard;
    this.toolbar = toolbar;
    this.selfieImage = selfieImage;
    this.selfieStatusImage = selfieStatusImage;
    this.selfieProgress = selfieProgress;

  }

  @NonNull
  public static SelfieUploadBinding bind(@NonNull View view) {

    // Keeps the id being searched so that, after a break, the exception can name the missing
    // child.
    int id;

    missingId: {
      id = R.id.btnUploadSelfie;
      AppCompatButton btnUploadSelfie = (AppCompatButton) view.findViewById(id);
      if (btnUploadSelfie == null) {
        break missingId;
      }

      id = R.id.cvSelfie;
      MaterialCardView cvSelfie = (MaterialCardView) view.findViewById(id);
      if (cvSelfie == null) {
        break missingId;
      }

      // The divider is fetched as a plain View, so a view of any type with this id passes the
      // check.
      id = R.id.dividerSelfie;
      View dividerSelfie = view.findViewById(id);
      if (dividerSelfie == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = view.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      // R.id.ivSelfie becomes selfieImage and R.id.ivSelfieStatus becomes selfieStatusImage in the
      // constructor call.
      id = R.id.ivSelfie;
      AppCompatImageView ivSelfie = (AppCompatImageView) view.findViewById(id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivSelfieStatus;
      AppCompatImageView ivSelfieStatus = (AppCompatImageView) view.findViewById(id);
      if (ivSelfieStatus == null) {
        break missingId;
      }

      id = R.id.pbSelfie;
      ProgressBar pbSelfie = (ProgressBar) view.findViewById(id);
      if (pbSelfie == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) view.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSelfie;
      AppCompatTextView tvSelfie = (AppCompatTextView) view.findViewById(id);
      if (tvSelfie == null) {
        break missingId;
      }

      // The cast requires view to be the layout's root ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new SelfieUploadBinding((ConstraintLayout) view, btnUploadSelfie, cvSelfie,
          dividerSelfie, toolbar, ivSelfie, ivSelfieStatus, pbSelfie, scrollView, tvSelfie);
    }
    // Example: without tvSelfie in the layout, id is still R.id.tvSelfie here, and its full
    // resource name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
