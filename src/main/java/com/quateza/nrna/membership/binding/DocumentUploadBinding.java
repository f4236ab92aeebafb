/*
 * Wraps the root ConstraintLayout of a document-upload screen and exposes its next button,
 * document field, scroll view and three nested bindings. The static bind method looks up ten
 * children by resource id in a fixed order. It returns a new object only when all are found, and
 * otherwise throws for the first id that is missing. Three children are included sub-layouts,
 * found as plain views and passed to the bind methods of DocumentCaptureBinding,
 * ResultCardsBinding and ToolbarBinding.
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

public final class DocumentUploadBinding implements ViewBinding {

  @NonNull

  public final AppCompatButton btnNext;

  @NonNull

  public final AppTextField documentField;

  /**
   * Wraps the view found under R.id.includeDocUpload.
   */
  @NonNull

  public final DocumentCaptureBinding docUpload;

  @NonNull

  public final ResultCardsBinding stepper;

  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull

  public final NestedScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only three guidelines are expected here: left, right and top. The guidelines and the
   * information text are not kept in fields.
   */
  private DocumentUploadBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppCompatButton btnNext,

      @NonNull AppTextField documentField,

      @NonNull Guideline guidelineLeft,

      @NonNull Guideline guidelineRight,

      @NonNull Guideline guidelineTop,

      @NonNull DocumentCaptureBinding docUpload,

      @NonNull ResultCardsBinding stepper,

      @NonNull ToolbarBinding toolbar,

      @NonNull NestedScrollView scrollView,

      @NonNull AppCompatTextView tvInformation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.documentField = documentField;
    this.docUpload = docUpload;
    this.stepper = stepper;
    this.toolbar = toolbar;
    this.scrollView = scrollView;

  }

  @NonNull
  public static DocumentUploadBinding bind(@NonNull View view) {

    // Keeps the id of the current lookup so the exception after the block can name the missing
    // view.
    int id;

    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) view.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.documentField;
      AppTextField documentField = (AppTextField) view.findViewById(id);
      if (documentField == null) {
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

      // The included view is only checked for presence here; DocumentCaptureBinding.bind then
      // wraps it before the stepper lookup runs.
      id = R.id.includeDocUpload;
      View includeDocUpload = view.findViewById(id);
      if (includeDocUpload == null) {
        break missingId;
      }
      DocumentCaptureBinding docUpload = DocumentCaptureBinding.bind(includeDocUpload);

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

      id = R.id.tvInformation;
      AppCompatTextView tvInformation = (AppCompatTextView) view.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout succeeds only if bind was given the layout's
      // root; otherwise ClassCastException follows the successful lookups.
      return new DocumentUploadBinding((ConstraintLayout) view, btnNext, documentField,
          guidelineLeft, guidelineRight, guidelineTop, docUpload, stepper, toolbar, scrollView,
          tvInformation);
    }
    // Example: with scrollView absent, the break leaves id at R.id.scrollView, so the message ends
    // with that id's full resource name from getResourceName.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
