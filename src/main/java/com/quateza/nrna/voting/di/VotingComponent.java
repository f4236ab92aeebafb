/*
 * Declares how the voting screens get their dependencies: one inject method per fragment type, and
 * a Builder that needs an AppComponent and a CoreComponent together to create the component. In
 * DaggerVotingComponent, each inject method sets only the fragment's view model factory, and a new
 * factory is built on every call.
 */
package com.quateza.nrna.voting.di;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.voting.presentation.VotingFragment;
import com.quateza.nrna.voting.presentation.active_election.VotingSuccessFragment;
import com.quateza.nrna.voting.presentation.active_election.candidate.CandidatesFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.ChooseVerifyMethodFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify.UserAuthenticateFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify.UserOtpVerifyFragment;
import com.quateza.nrna.voting.presentation.active_election.voting_summary.VotingSummaryFragment;
import com.quateza.nrna.voting.presentation.delegate.ApplyDelegateFragment;
import com.quateza.nrna.voting.presentation.election_document.ElectionDocumentFragment;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesDetailsFragment;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesFragment;

public interface VotingComponent {

  /**
   * The fragment passed in receives its dependencies during the call, so it should be injected
   * before it reads its view model factory.
   */
  void injectViewCandidatesDetails(ViewCandidatesDetailsFragment fragment);

  void injectViewCandidates(ViewCandidatesFragment fragment);

  void injectVotingSuccess(VotingSuccessFragment fragment);

  void injectUserAuthenticate(UserAuthenticateFragment fragment);

  void injectVotingSummary(VotingSummaryFragment fragment);

  void injectChooseVerifyMethod(ChooseVerifyMethodFragment fragment);

  void injectVoting(VotingFragment fragment);

  void injectUserOtpVerify(UserOtpVerifyFragment fragment);

  void injectApplyDelegate(ApplyDelegateFragment fragment);

  void injectElectionDocument(ElectionDocumentFragment fragment);

  void injectCandidates(CandidatesFragment fragment);

  /**
   * Both parent components are taken in one call, so neither can be left unset, and
   * DaggerVotingComponent's Factory rejects null for either.
   */
  interface Builder {

    VotingComponent build(AppComponent appComponent, CoreComponent coreComponent);
  }
}
