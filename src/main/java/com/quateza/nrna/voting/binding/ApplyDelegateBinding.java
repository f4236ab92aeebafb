/*
 * Holds typed references to the views of one layout, found once from a root ConstraintLayout. bind
 * looks up seven required views in a fixed order and wraps the included toolbar in its own
 * CardSummaryBinding. It builds the instance only when every view is present. The first missing
 * view stops the search and is reported by its resource name. getRoot returns the root that was
 * passed to bind.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.views.AppTextField;
import com.quateza.nrna.voting.R;

public final class ApplyDelegateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton applyButton;

  public final AppTextField delegateTypeField;

  public final AppCompatTextView titleText;

  public final CardSummaryBinding toolbar;

  public final AppTextField positionField;

  public final AppTextField remarksField;

  public final AppTextField yearField;

  private ApplyDelegateBinding(ConstraintLayout rootView,
      AppCompatButton applyButton, AppTextField delegateTypeField,
      AppCompatTextView titleText, CardSummaryBinding toolbar,
      AppTextField positionField, AppTextField remarksField,
      AppTextField yearField) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.delegateTypeField = delegateTypeField;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.positionField = positionField;
    this.remarksField = remarksField;
    this.yearField = yearField;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the constructor call casts it; any
   * other type throws ClassCastException, but only after every lookup has succeeded.
   */
  public static ApplyDelegateBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Every break leaves this block with id set to the view that was not found; only the return at
    // the block's end avoids the exception below.
    missingId: {
      id = R.id.btnApplyDelegate;
      AppCompatButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.delegateTypeTextField;
      AppTextField delegateTypeField = rootView.findViewById(id);
      if (delegateTypeField == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This binds the included layout's own views; that bind can itself throw if one of them is
      // missing.
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.positionTextField;
      AppTextField positionField = rootView.findViewById(id);
      if (positionField == null) {
        break missingId;
      }

      id = R.id.remarksTextField;
      AppTextField remarksField = rootView.findViewById(id);
      if (remarksField == null) {
        break missingId;
      }

      id = R.id.yearTextField;
      AppTextField yearField = rootView.findViewById(id);
      if (yearField == null) {
        break missingId;
      }

      return new ApplyDelegateBinding((ConstraintLayout) rootView, applyButton, delegateTypeField,
          titleText, binding_toolbar, positionField, remarksField, yearField);
    }
    // Example: if btnApplyDelegate is found but delegateTypeTextField is not, id still holds
    // R.id.delegateTypeTextField, so the message names that view and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
