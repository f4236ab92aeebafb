/*
 * Wraps the root ConstraintLayout of a personal-details form and exposes its text fields, next
 * button and toolbar. The static bind method looks up sixteen children by resource id in a fixed
 * order. It returns a new object only when every one is found. The first missing id ends the
 * lookups and is reported in a NullPointerException. Two children are included sub-layouts: they
 * are found as plain views and handed to ResultCardsBinding.bind and ToolbarBinding.bind, which
 * wrap them in their own binding objects.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quateza.nrna.membership.R;
import com.quateza.nrna.views.AppTextField;
import com.caltavan.kirimuang.views.binding.ResultCardsBinding;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;

public final class DetailsFormBinding implements ViewBinding {

  @NonNull

  public final AppTextField addressTextField;

  @NonNull

  public final AppCompatButton btnNext;

  @NonNull

  public final AppTextField cityTextField;

  @NonNull

  public final AppTextField countryTextField;

  @NonNull

  public final AppTextField dateOfBirthTextField;

  @NonNull

  public final AppTextField genderTextField;

  /**
   * Set from the sub-layout found under R.id.includeToolbar, so the field name differs from the id
   * in the layout.
   */
  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull

  public final AppTextField professionTextField;

  @NonNull

  public final AppTextField stateTextField;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes the root plus all sixteen child objects, but only the root, seven text fields, the
   * button and the toolbar are stored in fields; the stepper, guidelines, scroll view and
   * information text are just presence-checked.
   */
  private DetailsFormBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppTextField addressTextField,

      @NonNull AppCompatButton btnNext,

      @NonNull AppTextField cityTextField,

      @NonNull AppTextField countryTextField,

      @NonNull AppTextField dateOfBirthTextField,

      @NonNull AppTextField genderTextField,

      @NonNull Guideline guidelineBottom,

      @NonNull Guideline guidelineLeft,

      @NonNull Guideline guidelineRight,

      @NonNull Guideline guidelineTop,

      @NonNull ResultCardsBinding stepper,

      @NonNull ToolbarBinding toolbar,

      @NonNull NestedScrollView loginScrollView,

      @NonNull AppTextField professionTextField,

      @NonNull AppTextField stateTextField,

      @NonNull AppCompatTextView tvInformation) {
    this.rootView = rootView;
    this.addressTextField = addressTextField;
    this.btnNext = btnNext;
    this.cityTextField = cityTextField;
    this.countryTextField = countryTextField;
    this.dateOfBirthTextField = dateOfBirthTextField;
    this.genderTextField = genderTextField;
    this.toolbar = toolbar;
    this.professionTextField = professionTextField;
    this.stateTextField = stateTextField;

  }

  @NonNull
  public static DetailsFormBinding bind(@NonNull View view) {

    // Tracks the id being searched for, so when a lookup fails the throw below can report exactly
    // that id.
    int id;

    // Breaking out of this labelled block on the first null skips the constructor call and lands
    // on the exception.
    missingId: {
      id = R.id.addressTextField;
      AppTextField addressTextField = (AppTextField) view.findViewById(id);
      if (addressTextField == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) view.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cityTextField;
      AppTextField cityTextField = (AppTextField) view.findViewById(id);
      if (cityTextField == null) {
        break missingId;
      }

      id = R.id.countryTextField;
      AppTextField countryTextField = (AppTextField) view.findViewById(id);
      if (countryTextField == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTextField;
      AppTextField dateOfBirthTextField = (AppTextField) view.findViewById(id);
      if (dateOfBirthTextField == null) {
        break missingId;
      }

      id = R.id.genderTextField;
      AppTextField genderTextField = (AppTextField) view.findViewById(id);
      if (genderTextField == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) view.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) view.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) view.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) view.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      // An included layout is found only as a plain View here; the matching binding class's bind
      // call then wraps it before the next lookup runs.
      id = R.id.includeStepper;
      View includeStepper = view.findViewById(id);
      if (includeStepper == null) {
        break missingId;
      }
      ResultCardsBinding stepper = ResultCardsBinding.bind(includeStepper);

      id = R.id.includeToolbar;
      View includeToolbar = view.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.loginScrollView;
      NestedScrollView loginScrollView = (NestedScrollView) view.findViewById(id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.professionTextField;
      AppTextField professionTextField = (AppTextField) view.findViewById(id);
      if (professionTextField == null) {
        break missingId;
      }

      id = R.id.stateTextField;
      AppTextField stateTextField = (AppTextField) view.findViewById(id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      AppCompatTextView tvInformation = (AppCompatTextView) view.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      // The cast assumes view is the layout's root ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DetailsFormBinding((ConstraintLayout) view, addressTextField, btnNext,
          cityTextField, countryTextField, dateOfBirthTextField, genderTextField, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, stepper, toolbar, loginScrollView,
          professionTextField, stateTextField, tvInformation);
    }
    // For instance, if genderTextField is missing, id was last set to R.id.genderTextField, and
    // getResourceName turns it into the full package:type/entry name placed in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, which is the same view that was passed to bind.
    return rootView;
  }
}
