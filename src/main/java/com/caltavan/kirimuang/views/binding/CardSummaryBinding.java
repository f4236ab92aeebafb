/*
 * Checks that a card layout contains six required child views, then wraps the layout for typed
 * access. bind looks them up in a fixed order: card, first icon, status image, both labels,
 * divider. It either returns a new binding or throws, naming the first view it could not find.
 * After that, callers reach the status image and the root without searching the tree again.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.caltavan.kirimuang.views.ViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card root with two icons, two labels and one divider. Only the root and imageStatus
 * are kept as fields.
 */
public final class CardSummaryBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private CardSummaryBinding(ConstraintLayout rootView, MaterialCardView card,
      AppCompatImageView iconOne, AppCompatImageView imageStatus, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, View divider) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
  }

  /**
   * id is reassigned before each findViewById, so after the nested checks it holds the id that
   * came back null. For example, if the card and first icon exist but the status image does not,
   * the message ends with the status image's resource name. A view with the right id but the wrong
   * class fails earlier, with ClassCastException.
   */
  public static CardSummaryBinding bind(View view) {
    int id = ViewIds.card;
      MaterialCardView card = ((MaterialCardView)(view.findViewById(id)));
      if (card != null) {
        id = ViewIds.iconOne;
         AppCompatImageView iconOne = ((AppCompatImageView)(view.findViewById(id)));
         if (iconOne != null) {
           id = ViewIds.imageStatus;
            AppCompatImageView imageStatus = ((AppCompatImageView)(view.findViewById(id)));
            if (imageStatus != null) {
              id = ViewIds.labelOne;
               AppCompatTextView labelOne = ((AppCompatTextView)(view.findViewById(id)));
               if (labelOne != null) {
                 id = ViewIds.labelTwo;
                  AppCompatTextView labelTwo = ((AppCompatTextView)(view.findViewById(id)));
                  if (labelTwo != null) {
                    id = ViewIds.divider;
                     View divider = view.findViewById(id);
                     if (divider != null) {
                       return new CardSummaryBinding((ConstraintLayout) view, card, iconOne, imageStatus, labelOne, labelTwo, divider);
                     }
                  }
               }
            }
         }
      }
     String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final AppCompatImageView imageStatus;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
