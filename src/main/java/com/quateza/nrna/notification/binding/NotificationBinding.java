/*
 * Binds the notification screen's inflated layout. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. It wraps the
 * included app bar in a ToolbarBinding and keeps only the root, the content loader, the recycler
 * view and that toolbar binding as fields. The view passed to bind must be the layout's
 * ConstraintLayout root.
 */
package com.quateza.nrna.notification.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.notification.R;
import com.quateza.nrna.views.ContentHeaderView;
import com.quateza.nrna.views.contentloader.ContentLoader;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoader contentState;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ToolbarBinding transactionAppBar;

  /**
   * Receives every view that was found, but the header, the four guidelines and the scroll view
   * are only proved to exist and are not stored.
   */
  private NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentHeaderView contentHeaderView, @NonNull ContentLoader contentState,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull RecyclerView notificationRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding transactionAppBar) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.notificationRecyclerView = notificationRecyclerView;
    this.transactionAppBar = transactionAppBar;
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if contentState and scrollView are both absent, only contentState is reported,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.contentHeaderView;
      ContentHeaderView contentHeaderView = rootView.findViewById(id);
      if (contentHeaderView == null) {
        break missingId;
      }

      id = R.id.contentState;
      ContentLoader contentState = rootView.findViewById(id);
      if (contentState == null) {
        break missingId;
      }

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

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = rootView.findViewById(id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transactionAppBar;
      // The app bar is an included layout, so it is fetched as a plain View and then handed to
      // ToolbarBinding.bind to build a nested binding.
      View transactionAppBar = rootView.findViewById(id);
      if (transactionAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_transactionAppBar = ToolbarBinding.bind(transactionAppBar);

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new NotificationBinding((ConstraintLayout) rootView, contentHeaderView, contentState,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, notificationRecyclerView,
          scrollView, binding_transactionAppBar);
    }
    // Turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
