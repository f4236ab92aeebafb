/*
 * Validates that a results layout holds three cards, four guidelines, three icons, two dividers
 * and three text labels, then exposes most of them as public final fields. bind walks the fifteen
 * lookups in one fixed order, each nested inside the success of the one before. The first missing
 * view therefore ends the search and is reported by name in a NullPointerException. The returned
 * object holds references into the view tree rather than copies of the views.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import com.caltavan.kirimuang.views.ViewIds;
import androidx.viewbinding.ViewBinding;

public final class ResultCardsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * bind checks the guidelines and labelMiddle but this constructor does not store them. It keeps
   * ten child views plus the root.
   */
  private ResultCardsBinding(ConstraintLayout rootView, MaterialCardView cardPrimary,
      MaterialCardView cardSecondary, MaterialCardView cardTertiary, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, Guideline guidelineBottom,
      AppCompatImageView iconPrimary, AppCompatImageView iconSecondary,
      AppCompatImageView iconTertiary, View dividerPrimary, View dividerSecondary,
      AppCompatTextView labelPrimary, AppCompatTextView labelMiddle,
      AppCompatTextView labelSecondary) {
    this.rootView = rootView;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.dividerPrimary = dividerPrimary;
    this.dividerSecondary = dividerSecondary;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }

  public static ResultCardsBinding bind(View view) {
    // id is overwritten just before each lookup, so whichever findViewById returns null leaves its
    // own id in id for the error message. A view with the right id but the wrong class fails
    // earlier, with ClassCastException instead.
    int id = ViewIds.cardPrimary;
      MaterialCardView cardPrimary = ((MaterialCardView)(view.findViewById(id)));
      if (cardPrimary != null) {
        id = ViewIds.cardSecondary;
         MaterialCardView cardSecondary = ((MaterialCardView)(view.findViewById(id)));
         if (cardSecondary != null) {
           id = ViewIds.cardTertiary;
            MaterialCardView cardTertiary = ((MaterialCardView)(view.findViewById(id)));
            if (cardTertiary != null) {
              id = ViewIds.guidelineStart;
               Guideline guidelineStart = ((Guideline)(view.findViewById(id)));
               if (guidelineStart != null) {
                 id = ViewIds.guidelineMiddle;
                  Guideline guidelineMiddle = ((Guideline)(view.findViewById(id)));
                  if (guidelineMiddle != null) {
                    id = ViewIds.guidelineEnd;
                     Guideline guidelineEnd = ((Guideline)(view.findViewById(id)));
                     if (guidelineEnd != null) {
                       id = ViewIds.guidelineBottom;
                        Guideline guidelineBottom = ((Guideline)(view.findViewById(id)));
                        if (guidelineBottom != null) {
                          // The order of lookups decides which id is reported when several views
                          // are absent. If both guidelineBottom and iconPrimary are missing, only
                          // guidelineBottom is named, because the iconPrimary lookup never runs.
                          id = ViewIds.iconPrimary;
                           AppCompatImageView iconPrimary = ((AppCompatImageView)(view.findViewById(id)));
                           if (iconPrimary != null) {
                             id = ViewIds.iconSecondary;
                              AppCompatImageView iconSecondary = ((AppCompatImageView)(view.findViewById(id)));
                              if (iconSecondary != null) {
                                id = ViewIds.iconTertiary;
                                 AppCompatImageView iconTertiary = ((AppCompatImageView)(view.findViewById(id)));
                                 if (iconTertiary != null) {
                                   id = ViewIds.dividerPrimary;
                                    // Dividers are fetched as plain View, so any view type with
                                    // that id passes the check.
                                    View dividerPrimary = view.findViewById(id);
                                    if (dividerPrimary != null) {
                                      id = ViewIds.dividerSecondary;
                                       View dividerSecondary = view.findViewById(id);
                                       if (dividerSecondary != null) {
                                         id = ViewIds.labelPrimary;
                                          AppCompatTextView labelPrimary = ((AppCompatTextView)(view.findViewById(id)));
                                          if (labelPrimary != null) {
                                            id = ViewIds.labelMiddle;
                                             AppCompatTextView labelMiddle = ((AppCompatTextView)(view.findViewById(id)));
                                             if (labelMiddle != null) {
                                               id = ViewIds.labelSecondary;
                                                AppCompatTextView labelSecondary = ((AppCompatTextView)(view.findViewById(id)));
                                                if (labelSecondary != null) {
                                                  // Reached only after all fifteen lookups succeed.
                                                  // The cast requires the view passed to bind to be
                                                  // the ConstraintLayout root itself, not a parent
                                                  // holding it.
                                                  return new ResultCardsBinding((ConstraintLayout) view, cardPrimary, cardSecondary, cardTertiary, guidelineStart, guidelineMiddle, guidelineEnd, guidelineBottom, iconPrimary, iconSecondary, iconTertiary, dividerPrimary, dividerSecondary, labelPrimary, labelMiddle, labelSecondary);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
     // getResourceName turns the numeric id into its package:type/entry name. For example, a
     // missing iconTertiary is reported by its resource name rather than by its number.
     String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Public final references let callers use the cards directly, and nothing reassigns them after
   * construction.
   */
  public final MaterialCardView cardPrimary;

  public final MaterialCardView cardSecondary;

  public final MaterialCardView cardTertiary;

  public final AppCompatImageView iconPrimary;

  public final AppCompatImageView iconSecondary;

  public final AppCompatImageView iconTertiary;

  public final View dividerPrimary;

  public final View dividerSecondary;

  public final AppCompatTextView labelPrimary;

  public final AppCompatTextView labelSecondary;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
