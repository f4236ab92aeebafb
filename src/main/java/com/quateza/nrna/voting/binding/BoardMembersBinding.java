/*
 * Binds a card layout that holds a RecyclerView and three title text views. bind looks up eight
 * child views by id, stops at the first one missing and throws with that view's resource name; on
 * success it wraps the card root. Only the root and the RecyclerView are kept as fields. The
 * guidelines and the title views must be present for bind to succeed, but they are not stored, and
 * getRoot returns the same view that was passed to bind.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.voting.R;

public final class BoardMembersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to a card; getRoot returns it as is.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView boardMembers;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null. Most arguments are accepted but not stored, so the argument order only has to match
   * the call in bind.
   */
  private BoardMembersBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull RecyclerView boardMembers, @NonNull AppCompatTextView tvTitleName,
      @NonNull AppCompatTextView tvTitlePost, @NonNull AppCompatTextView tvTitleVotingSummary) {
    this.rootView = rootView;
    this.boardMembers = boardMembers;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the id of the failed lookup.
    missingId: {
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

      id = R.id.rvBoardMembers;
      RecyclerView boardMembers = rootView.findViewById(id);
      if (boardMembers == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitlePost;
      AppCompatTextView tvTitlePost = rootView.findViewById(id);
      if (tvTitlePost == null) {
        break missingId;
      }

      id = R.id.tvTitleVotingSummary;
      AppCompatTextView tvTitleVotingSummary = rootView.findViewById(id);
      if (tvTitleVotingSummary == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // MaterialCardView throws ClassCastException here, not the missing-view error.
      return new BoardMembersBinding((MaterialCardView) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, boardMembers, tvTitleName, tvTitlePost,
          tvTitleVotingSummary);
    }
    // Turns the numeric id into its full resource name: if rvBoardMembers is missing after the
    // four guidelines were found, the message ends in id/rvBoardMembers and the title views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
