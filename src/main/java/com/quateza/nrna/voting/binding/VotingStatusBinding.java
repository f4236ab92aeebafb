/*
 * Binds a voting status card. bind casts the root to a MaterialCardView, then looks up twenty
 * children by id in alphabetical order and throws with the resource name of the first one missing.
 * Compared with CandidacyCardBinding, it has no candidacy icon, text or row and no llCandidate
 * row. Instead it adds an llVote row and a tvTitleAlreadyVoted text, and both are exposed. The
 * root, two rows and six text views become fields; the divider, guidelines, icons, tvCandidate and
 * tvDocument are only checked for presence.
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

public final class VotingStatusBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, taken from the single cast at the start of bind.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final AppCompatTextView tcNccCountry;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Present on every instance bind returns, since bind throws before construction if it is absent.
   */
  @NonNull
  public final AppCompatTextView tvTitleAlreadyVoted;

  @NonNull
  public final AppCompatTextView tvVotingEnd;

  @NonNull
  public final AppCompatTextView tvVotingStart;

  /**
   * Checked by bind like every other view, so it is non-null on any returned instance.
   */
  public final AppCompatTextView tvNccElection;

  /**
   * After the root pair, the parameters follow the alphabetical order of the ids, which is also
   * the order of the lookups; the return in bind must pass them in exactly this order, and ten
   * values are stored.
   */
  private VotingStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull View divider,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivCalender, @NonNull AppCompatImageView ivCandidate,
      @NonNull AppCompatImageView ivDocument, @NonNull AppCompatImageView ivVotingEnd,
      @NonNull AppCompatImageView ivVotingStart, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llVote, @NonNull AppCompatTextView tcNccCountry,
      @NonNull AppCompatTextView tvCandidate, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDocument, @NonNull AppCompatTextView tvNccElection,
      @NonNull AppCompatTextView tvTitleAlreadyVoted, @NonNull AppCompatTextView tvVotingEnd,
      @NonNull AppCompatTextView tvVotingStart) {
    this.rootView = rootView;
    this.tvNccElection = tvNccElection;
    this.root = root;
    this.llDocument = llDocument;
    this.llVote = llVote;
    this.tcNccCountry = tcNccCountry;
    this.tvDate = tvDate;
    this.tvTitleAlreadyVoted = tvTitleAlreadyVoted;
    this.tvVotingEnd = tvVotingEnd;
    this.tvVotingStart = tvVotingStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VotingStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break below lands on the throw, with id left at the view that was not found.
    missingId: {
      // Cast before any lookup, so a root that is not a card throws ClassCastException before any
      // child is looked up.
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

      id = R.id.llDocument;
      LinearLayout llDocument = rootView.findViewById(id);
      if (llDocument == null) {
        break missingId;
      }

      // This row stands where the candidacy card has llCandidacy and llCandidate, and it is
      // exposed as a field.
      id = R.id.llVote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.tcNccCountry;
      AppCompatTextView tcNccCountry = rootView.findViewById(id);
      if (tcNccCountry == null) {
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

      id = R.id.tvTitleAlreadyVoted;
      AppCompatTextView tvTitleAlreadyVoted = rootView.findViewById(id);
      if (tvTitleAlreadyVoted == null) {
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

      // Twenty-two arguments: the root twice, once for rootView and once for root, then the twenty
      // children in lookup order.
      return new VotingStatusBinding((MaterialCardView) rootView, root, divider,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivCalender, ivCandidate,
          ivDocument, ivVotingEnd, ivVotingStart, llDocument, llVote, tcNccCountry, tvCandidate,
          tvDate, tvDocument, tvNccElection, tvTitleAlreadyVoted, tvVotingEnd, tvVotingStart);
    }
    // With tvTitleAlreadyVoted absent and every earlier view present, id holds
    // R.id.tvTitleAlreadyVoted, tvVotingEnd and tvVotingStart are never looked up, and the message
    // ends in id/tvTitleAlreadyVoted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
