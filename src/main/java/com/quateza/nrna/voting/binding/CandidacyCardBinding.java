/*
 * Binds a candidacy card layout. bind first casts the root to a MaterialCardView, then looks up
 * twenty-two children by id in alphabetical order and throws with the resource name of the first
 * one missing. The root, the llCandidate and llDocument rows and five text views (country, date,
 * election, voting start and voting end) are kept as public fields. The divider, guidelines,
 * icons, llCandidacy and the other text views must exist for bind to succeed but are not stored.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.voting.R;

public final class CandidacyCardBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns this.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind casts the root once and passes that cast value and the root
   * again, so either field reaches the same card.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LinearLayout llCandidate;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final AppCompatTextView tcNccCountry;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvVotingEnd;

  @NonNull
  public final AppCompatTextView tvVotingStart;

  /**
   * bind checks this view like every other one, so it is non-null on any instance bind returns.
   */
  public final AppCompatTextView tvNccElection;

  /**
   * Takes every looked-up view, in the same alphabetical order bind uses; only nine values, the
   * root pair and seven children, are stored.
   */
  private CandidacyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull View divider,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivCalender, @NonNull AppCompatImageView ivCandidacy,
      @NonNull AppCompatImageView ivCandidate, @NonNull AppCompatImageView ivDocument,
      @NonNull AppCompatImageView ivVotingEnd, @NonNull AppCompatImageView ivVotingStart,
      @NonNull LinearLayout llCandidacy, @NonNull LinearLayout llCandidate,
      @NonNull LinearLayout llDocument, @NonNull AppCompatTextView tcNccCountry,
      @NonNull AppCompatTextView tvCandidacy, @NonNull AppCompatTextView tvCandidate,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDocument,
      @NonNull AppCompatTextView tvNccElection, @NonNull AppCompatTextView tvVotingEnd,
      @NonNull AppCompatTextView tvVotingStart) {
    this.rootView = rootView;
    this.tvNccElection = tvNccElection;
    this.root = root;
    this.llCandidate = llCandidate;
    this.llDocument = llDocument;
    this.tcNccCountry = tcNccCountry;
    this.tvDate = tvDate;
    this.tvVotingEnd = tvVotingEnd;
    this.tvVotingStart = tvVotingStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidacyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break below jumps past the return to the throw, with id left at the failed lookup.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is looked up.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.ivCalender;
      AppCompatImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivCandidacy;
      AppCompatImageView ivCandidacy = rootView.findViewById(id);
      if (ivCandidacy == null) {
        break missingId;
      }

      id = R.id.ivCandidate;
      AppCompatImageView ivCandidate = rootView.findViewById(id);
      if (ivCandidate == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivVotingEnd;
      AppCompatImageView ivVotingEnd = rootView.findViewById(id);
      if (ivVotingEnd == null) {
        break missingId;
      }

      id = R.id.ivVotingStart;
      AppCompatImageView ivVotingStart = rootView.findViewById(id);
      if (ivVotingStart == null) {
        break missingId;
      }

      // Required even though no field exposes it, so removing it from the layout makes bind throw.
      id = R.id.llCandidacy;
      LinearLayout llCandidacy = rootView.findViewById(id);
      if (llCandidacy == null) {
        break missingId;
      }

      id = R.id.llCandidate;
      LinearLayout llCandidate = rootView.findViewById(id);
      if (llCandidate == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = rootView.findViewById(id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.tcNccCountry;
      AppCompatTextView tcNccCountry = rootView.findViewById(id);
      if (tcNccCountry == null) {
        break missingId;
      }

      id = R.id.tvCandidacy;
      AppCompatTextView tvCandidacy = rootView.findViewById(id);
      if (tvCandidacy == null) {
        break missingId;
      }

      id = R.id.tvCandidate;
      AppCompatTextView tvCandidate = rootView.findViewById(id);
      if (tvCandidate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      AppCompatTextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvNccElection;
      AppCompatTextView tvNccElection = rootView.findViewById(id);
      if (tvNccElection == null) {
        break missingId;
      }

      id = R.id.tvVotingEnd;
      AppCompatTextView tvVotingEnd = rootView.findViewById(id);
      if (tvVotingEnd == null) {
        break missingId;
      }

      id = R.id.tvVotingStart;
      AppCompatTextView tvVotingStart = rootView.findViewById(id);
      if (tvVotingStart == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same card already held in root.
      return new CandidacyCardBinding((MaterialCardView) rootView, root, divider,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivCalender, ivCandidacy,
          ivCandidate, ivDocument, ivVotingEnd, ivVotingStart, llCandidacy, llCandidate,
          llDocument, tcNccCountry, tvCandidacy, tvCandidate, tvDate, tvDocument, tvNccElection,
          tvVotingEnd, tvVotingStart);
    }
    // If tvDate is missing, id holds R.id.tvDate, the message ends in id/tvDate, and tvDocument,
    // tvNccElection and the voting views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
