/*
 * Binds the vote confirmation screen. bind finds the confirm, edit and summary buttons, three
 * included layouts, a scroll view and an instruction text, binding each include through its own
 * binding class as soon as it is found. The summary include becomes a BoardMembersBinding and the
 * toolbar include a CardSummaryBinding; both are exposed along with the confirm and edit buttons,
 * while the title binding is built but not kept. A view missing inside an include throws from that
 * nested bind, naming the inner id, before any later outer lookup runs.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class VotingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmVote;

  @NonNull
  public final MaterialButton btnEditVote;

  /**
   * Nested binding for the view under R.id.includeSummary; BoardMembersBinding.bind casts that
   * view to MaterialCardView, so the included layout's root must be a card.
   */
  @NonNull
  public final BoardMembersBinding summary;

  @NonNull
  public final CardSummaryBinding toolbar;

  /**
   * Receives nested bindings already built, not raw include views; four of the eight child
   * arguments are stored.
   */
  private VotingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmVote, @NonNull MaterialButton btnEditVote,
      @NonNull AppCompatButton btnSummary, @NonNull BoardMembersBinding includeSummary,
      @NonNull WelcomeTitleBinding includeTitle, @NonNull CardSummaryBinding includeToolbar,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tvInstructionVoting) {
    this.rootView = rootView;
    this.btnConfirmVote = btnConfirmVote;
    this.btnEditVote = btnEditVote;
    this.summary = includeSummary;
    this.toolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotingConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break here skips the return and throws with the outer id that was not found; errors from
    // nested binds are thrown by those binds themselves.
    missingId: {
      id = R.id.btn_confirm_vote;
      MaterialButton btnConfirmVote = rootView.findViewById(id);
      if (btnConfirmVote == null) {
        break missingId;
      }

      id = R.id.btn_edit_vote;
      MaterialButton btnEditVote = rootView.findViewById(id);
      if (btnEditVote == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      AppCompatButton btnSummary = rootView.findViewById(id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.includeSummary;
      View includeSummary = rootView.findViewById(id);
      if (includeSummary == null) {
        break missingId;
      }
      // Bound right away, so a missing rvBoardMembers or other card child throws from
      // BoardMembersBinding before includeTitle is looked up.
      BoardMembersBinding binding_summary = BoardMembersBinding.bind(includeSummary);

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // WelcomeTitleBinding.bind casts this view to ConstraintLayout, so the included title layout
      // needs that root type.
      WelcomeTitleBinding binding_includeTitle = WelcomeTitleBinding.bind(includeTitle);

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // CardSummaryBinding.bind decides what this include must contain; any error it raises ends
      // this bind before nestedScrollView is looked up.
      CardSummaryBinding binding_includeToolbar = CardSummaryBinding.bind(includeToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvInstructionVoting;
      AppCompatTextView tvInstructionVoting = rootView.findViewById(id);
      if (tvInstructionVoting == null) {
        break missingId;
      }

      // binding_summary fills the summary field and binding_includeToolbar fills toolbar; the
      // title binding, scroll view and instruction text are passed in but not kept.
      return new VotingConfirmBinding((ConstraintLayout) rootView, btnConfirmVote, btnEditVote,
          btnSummary, binding_summary, binding_includeTitle, binding_includeToolbar, nestedScrollView,
          tvInstructionVoting);
    }
    // If btn_edit_vote is absent, id holds R.id.btn_edit_vote, none of the includes are bound, and
    // the message ends in id/btn_edit_vote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
