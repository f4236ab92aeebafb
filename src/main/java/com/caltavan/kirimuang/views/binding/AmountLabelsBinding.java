/*
 * Wraps a ConstraintLayout root together with its two required text labels. bind looks up each
 * label by id and stops at the first lookup that finds nothing; otherwise it returns a holder
 * whose public final fields reach the labels without searching the view tree again.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class AmountLabelsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private AmountLabelsBinding(ConstraintLayout rootView, AppCompatTextView labelPrimary,
      AppCompatTextView labelSecondary) {
    this.rootView = rootView;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }

  /**
   * id always holds the id of the latest lookup, so the exception names exactly the label that is
   * missing. The view passed in must be the ConstraintLayout root itself, or the final cast throws
   * ClassCastException.
   */
  public static AmountLabelsBinding bind(View view) {
    int id = ViewIds.amountPrimary;
      AppCompatTextView labelPrimary = ((AppCompatTextView)(view.findViewById(id)));
      if (labelPrimary != null) {
        id = ViewIds.amountSecondary;
         AppCompatTextView labelSecondary = ((AppCompatTextView)(view.findViewById(id)));
         if (labelSecondary != null) {
           return new AmountLabelsBinding((ConstraintLayout) view, labelPrimary, labelSecondary);
         }
      }
     String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final AppCompatTextView labelPrimary;

  public final AppCompatTextView labelSecondary;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
