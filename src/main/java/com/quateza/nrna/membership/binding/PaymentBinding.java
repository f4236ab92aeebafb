/*
 * Wraps the root ConstraintLayout of a payment screen and exposes the next button plus five nested
 * bindings for cash payment, payment gateway, proof, stepper and toolbar. The static bind method
 * looks up eleven children by resource id in a fixed order. It constructs the object only if every
 * one exists. The first missing id stops the search and is reported in a NullPointerException.
 * Each of the five included sub-layouts is found as a plain view and wrapped by its own binding
 * class's bind method.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quateza.nrna.membership.R;
import com.caltavan.kirimuang.views.binding.ResultCardsBinding;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;

public final class PaymentBinding implements ViewBinding {

  @NonNull

  public final AppCompatButton btnNext;

  /**
   * Built from the view under R.id.includeCashPayment using MembershipPaymentBinding.
   */
  @NonNull

  public final MembershipPaymentBinding cashPayment;

  @NonNull

  public final PayGatewayBinding paymentGateway;

  /**
   * Built from the view under R.id.includeProof using PaymentReceiptBinding.
   */
  @NonNull

  public final PaymentReceiptBinding proof;

  @NonNull

  public final ResultCardsBinding stepper;

  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines and the scroll view are accepted but not stored in fields; only the root,
   * the button and the five nested bindings are kept.
   */
  private PaymentBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppCompatButton btnNext,

      @NonNull Guideline guidelineBottom,

      @NonNull Guideline guidelineLeft,

      @NonNull Guideline guidelineRight,

      @NonNull Guideline guidelineTop,

      @NonNull MembershipPaymentBinding cashPayment,

      @NonNull PayGatewayBinding paymentGateway,

      @NonNull PaymentReceiptBinding proof,

      @NonNull ResultCardsBinding stepper,

      @NonNull ToolbarBinding toolbar,

      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cashPayment = cashPayment;
    this.paymentGateway = paymentGateway;
    this.proof = proof;
    this.stepper = stepper;
    this.toolbar = toolbar;

  }

  @NonNull
  public static PaymentBinding bind(@NonNull View view) {

    // Names the id of the current lookup; after a break it identifies the view that could not be
    // found.
    int id;

    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) view.findViewById(id);
      if (btnNext == null) {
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

      // Order matters for error reporting: if both this and a later include are missing, only
      // R.id.includeCashPayment appears in the message.
      id = R.id.includeCashPayment;
      View includeCashPayment = view.findViewById(id);
      if (includeCashPayment == null) {
        break missingId;
      }
      MembershipPaymentBinding cashPayment = MembershipPaymentBinding.bind(includeCashPayment);

      id = R.id.includePaymentGateway;
      View includePaymentGateway = view.findViewById(id);
      if (includePaymentGateway == null) {
        break missingId;
      }
      PayGatewayBinding paymentGateway = PayGatewayBinding.bind(includePaymentGateway);

      id = R.id.includeProof;
      View includeProof = view.findViewById(id);
      if (includeProof == null) {
        break missingId;
      }
      PaymentReceiptBinding proof = PaymentReceiptBinding.bind(includeProof);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) view.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires view to be the layout's root; another root type
      // throws ClassCastException here.
      return new PaymentBinding((ConstraintLayout) view, btnNext, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, cashPayment, paymentGateway, proof, stepper, toolbar,
          scrollView);
    }
    // For example, a layout lacking includeProof ends with id equal to R.id.includeProof, whose
    // full resource name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
