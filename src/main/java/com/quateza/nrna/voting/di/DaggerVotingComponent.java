/*
 * Implements VotingComponent by giving each of the eleven fragment types a new ViewModelFactory on
 * every inject call. Each factory is built over a map from the two view model classes,
 * ElectionDocumentViewModel and DelegateViewModel, to two SwitchingProviders that are created once
 * per component and then reused. Every get on a provider builds a new view model, and with it new
 * use cases. Most use cases take the profile and settings components from AppComponent, and the
 * navigator takes its feature from CoreComponent; each of these is checked for null when it is
 * fetched. Instances come only from builder().build(...), which rejects a null argument.
 */
package com.quateza.nrna.voting.di;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.voting.navigation.VotingNavigator;
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel;
import com.quateza.nrna.voting.presentation.VotingFragment;
import com.quateza.nrna.voting.presentation.VotingFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.VotingSuccessFragment;
import com.quateza.nrna.voting.presentation.active_election.VotingSuccessFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.candidate.CandidatesFragment;
import com.quateza.nrna.voting.presentation.active_election.candidate.CandidatesFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.ChooseVerifyMethodFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.ChooseVerifyMethodFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify.UserAuthenticateFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify.UserAuthenticateFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify.UserOtpVerifyFragment;
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify.UserOtpVerifyFragmentInjector;
import com.quateza.nrna.voting.presentation.active_election.voting_summary.VotingSummaryFragment;
import com.quateza.nrna.voting.presentation.active_election.voting_summary.VotingSummaryFragmentInjector;
import com.quateza.nrna.voting.presentation.delegate.ApplyDelegateFragment;
import com.quateza.nrna.voting.presentation.delegate.ApplyDelegateFragmentInjector;
import com.quateza.nrna.voting.presentation.delegate.DelegateViewModel;
import com.quateza.nrna.voting.presentation.election_document.ElectionDocumentFragment;
import com.quateza.nrna.voting.presentation.election_document.ElectionDocumentFragmentInjector;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesDetailsFragment;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesDetailsFragmentInjector;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesFragment;
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesFragmentInjector;

import app.kyc.usecase.SubmitKycIdentityUseCase;
import app.voting.usecase.FetchCandidatesUseCase;
import app.voting.usecase.FetchPositionsUseCase;
import app.voting.usecase.FetchSearchFilterUseCase;
import app.voting.usecase.FetchVoteResultUseCase;
import app.voting.usecase.FetchVotingStatusUseCase;
import app.voting.usecase.SendOtpUseCase;
import app.voting.usecase.SubmitElectionQueryUseCase;
import app.voting.usecase.SubmitVoteUseCase;
import app.voting.usecase.VerifyOtpUseCase;
import app.voting.usecases.VoteUseCase;
import app.voting.usecases.VotingHistoryUseCase;
import app.voting.usecases.VotingListUseCase;

import java.util.Map;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerVotingComponent implements VotingComponent {
  /**
   * Supplies the profile, settings and cache components and the repository passed to the use cases
   * and to ElectionDocumentViewModel.
   */
  private final AppComponent baseComponent;

  /**
   * Used only to supply the statement feature to VotingNavigator.
   */
  private final CoreComponent coreComponent;

  /**
   * Set on first use by getVotingPresenterProvider. It is volatile so that a provider written on
   * one thread is seen by others; two racing threads may each create one, and either behaves the
   * same because a SwitchingProvider holds only its id.
   */
  private volatile Provider<ElectionDocumentViewModel> votingPresenterProvider;

  private volatile Provider<DelegateViewModel> delegatePresenterProvider;

  /**
   * Private; callers go through builder(), whose Factory null-checks both components before this
   * runs.
   */
  private DaggerVotingComponent(AppComponent baseComponentParam, final CoreComponent coreComponent) {
    this.baseComponent = baseComponentParam;
    this.coreComponent = coreComponent;
  }

  /**
   * Reads the volatile field once into a local and creates the id 0 provider on first use, then
   * returns that same provider. The provider itself does not cache, so each get still yields a new
   * ElectionDocumentViewModel.
   */
  private Provider<ElectionDocumentViewModel> getVotingPresenterProvider(
      ) {
    Object localInstance = votingPresenterProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<ElectionDocumentViewModel>(0);
      votingPresenterProvider = (Provider<ElectionDocumentViewModel>) localInstance;
    }
    return (Provider<ElectionDocumentViewModel>) localInstance;
  }

  /**
   * Same pattern as above with id 1, which SwitchingProvider maps to buildDelegatePresenter.
   */
  private Provider<DelegateViewModel> getDelegatePresenterProvider(
      ) {
    Object localInstance = delegatePresenterProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<DelegateViewModel>(1);
      delegatePresenterProvider = (Provider<DelegateViewModel>) localInstance;
    }
    return (Provider<DelegateViewModel>) localInstance;
  }

  /**
   * Each public inject method forwards to a private helper that sets the fragment's view model
   * factory; the helper's return value is dropped here.
   */
  @Override
  public void injectCandidates(CandidatesFragment fragment) {
    injectCandidatesFragment(fragment);
  }

  @Override
  public void injectUserOtpVerify(UserOtpVerifyFragment fragment) {
    injectUserOtpVerifyFragment(fragment);
  }

  @Override
  public void injectVotingSuccess(VotingSuccessFragment fragment) {
    injectVotingSuccessFragment(fragment);
  }

  @Override
  public void injectUserAuthenticate(UserAuthenticateFragment fragment) {
    injectUserAuthenticateFragment(fragment);
  }

  @Override
  public void injectVotingSummary(VotingSummaryFragment fragment) {
    injectVotingSummaryFragment(fragment);
  }

  @Override
  public void injectViewCandidates(ViewCandidatesFragment fragment) {
    injectViewCandidatesFragment(fragment);
  }

  @Override
  public void injectViewCandidatesDetails(ViewCandidatesDetailsFragment fragment) {
    injectViewCandidatesDetailsFragment(fragment);
  }

  @Override
  public void injectVoting(VotingFragment fragment) {
    injectVotingFragment(fragment);
  }

  @Override
  public void injectApplyDelegate(ApplyDelegateFragment fragment) {
    injectApplyDelegateFragment(fragment);
  }

  @Override
  public void injectChooseVerifyMethod(ChooseVerifyMethodFragment fragment) {
    injectChooseVerifyMethodFragment(fragment);
  }

  @Override
  public void injectElectionDocument(ElectionDocumentFragment fragment) {
    injectElectionDocumentFragment(fragment);
  }

  /**
   * Each fragment helper below asks createPresenterFactory for its own factory, so no factory is
   * shared between fragments, though the two providers inside every factory are.
   */
  private ApplyDelegateFragment injectApplyDelegateFragment(
      ApplyDelegateFragment instance) {
    ApplyDelegateFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  /**
   * Builds a new factory over a newly built provider map on every call; only the two providers
   * behind it are reused.
   */
  private ViewModelFactory createPresenterFactory() {
    return new ViewModelFactory(providerMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
    // The capacity of 2 matches the two entries put below, one per view model class key.
    MapBuilder builder = MapBuilder.newMapBuilder(2);
    builder.put(ElectionDocumentViewModel.class, getVotingPresenterProvider());
    builder.put(DelegateViewModel.class, getDelegatePresenterProvider());
    return builder.build();
  }

  private CandidatesFragment injectCandidatesFragment(CandidatesFragment instance) {
    CandidatesFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private ChooseVerifyMethodFragment injectChooseVerifyMethodFragment(
      ChooseVerifyMethodFragment instance) {
    ChooseVerifyMethodFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private ElectionDocumentFragment injectElectionDocumentFragment(
      ElectionDocumentFragment instance) {
    ElectionDocumentFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private UserAuthenticateFragment injectUserAuthenticateFragment(
      UserAuthenticateFragment instance) {
    UserAuthenticateFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private UserOtpVerifyFragment injectUserOtpVerifyFragment(UserOtpVerifyFragment instance) {
    UserOtpVerifyFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private ViewCandidatesDetailsFragment injectViewCandidatesDetailsFragment(
      ViewCandidatesDetailsFragment instance) {
    ViewCandidatesDetailsFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private ViewCandidatesFragment injectViewCandidatesFragment(ViewCandidatesFragment instance) {
    ViewCandidatesFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private VotingFragment injectVotingFragment(VotingFragment instance) {
    VotingFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private VotingSuccessFragment injectVotingSuccessFragment(VotingSuccessFragment instance) {
    VotingSuccessFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  private VotingSummaryFragment injectVotingSummaryFragment(VotingSummaryFragment instance) {
    VotingSummaryFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());
    return instance;
  }

  /**
   * Go by each create method's return type, not its name; this one returns a SendOtpUseCase. Each
   * create method builds a new object on every call, and 12 of the 14 take the profile and
   * settings components.
   */
  private SendOtpUseCase createUseCaseFactory() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the component
    // method returns null, so a missing part fails while the view model is being built.
    return new SendOtpUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only use case built from the cache component instead of the profile component.
   */
  private SubmitKycIdentityUseCase createDocumentRepository() {
    return new SubmitKycIdentityUseCase(Preconditions.checkNotNull(baseComponent.cacheComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private VerifyOtpUseCase createCandidateUseCase() {
    return new VerifyOtpUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubmitVoteUseCase createVoteUseCase() {
    return new SubmitVoteUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only dependency drawn from CoreComponent.
   */
  private VotingNavigator createVoterRepository() {
    return new VotingNavigator(Preconditions.checkNotNull(coreComponent.getStatementFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubmitElectionQueryUseCase createElectionUseCase() {
    return new SubmitElectionQueryUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchVotingStatusUseCase createVotingUseCase() {
    return new FetchVotingStatusUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchCandidatesUseCase createCandidateRepository() {
    return new FetchCandidatesUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchPositionsUseCase createUserRepository() {
    return new FetchPositionsUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchVoteResultUseCase createFaceUseCase2() {
    return new FetchVoteResultUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchSearchFilterUseCase createOtpUseCase() {
    return new FetchSearchFilterUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private VoteUseCase createAuthUseCase() {
    return new VoteUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private VotingListUseCase createSummaryUseCase() {
    return new VotingListUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private VotingHistoryUseCase createDelegateUseCase() {
    return new VotingHistoryUseCase(Preconditions.checkNotNull(baseComponent.profileComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The twelve arguments must stay in the order of the ElectionDocumentViewModel constructor.
   * Eleven are built fresh on each call and the last comes from baseComponent.repository(). One
   * call makes 22 component lookups: 10 use cases with 2 each, plus 1 for the navigator and 1 for
   * the repository.
   */
  private ElectionDocumentViewModel createElectionDocumentViewModel() {
    return new ElectionDocumentViewModel(createVotingUseCase(),createCandidateRepository(),createFaceUseCase2(),createUserRepository(),createOtpUseCase(),createDocumentRepository(),createElectionUseCase(),createUseCaseFactory(),createCandidateUseCase(),createVoteUseCase(),createVoterRepository(),Preconditions.checkNotNull(baseComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reached through provider id 1. Each call builds three new use cases, which takes six component
   * lookups.
   */
  private DelegateViewModel buildDelegatePresenter() {
    // The arguments are VotingListUseCase (types), VotingHistoryUseCase (positions) and VoteUseCase, in that order,
    // each built fresh.
    return new DelegateViewModel(createSummaryUseCase(),createDelegateUseCase(),createAuthUseCase());
  }

  /**
   * Entry point for creating the component; the returned Builder needs both parent components in a
   * single build call.
   */
  public static VotingComponent.Builder builder() {
    return new Factory();
  }

  /**
   * Holds no state; build checks both arguments with Preconditions.checkNotNull, which throws
   * NullPointerException before any component is made.
   */
  private static final class Factory implements VotingComponent.Builder {
    @Override
    public VotingComponent build(AppComponent appComponent, CoreComponent coreComponent) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerVotingComponent(appComponent, coreComponent);
    }
  }

  // Creates the view model registered under the given provider id.
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * 0 selects ElectionDocumentViewModel and 1 selects DelegateViewModel, matching the ids used
     * in the two getter methods above.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Builds a new instance on every call instead of caching one; any id other than 0 or 1 throws
     * an AssertionError carrying that id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        return (T) createElectionDocumentViewModel();

        case 1:
        return (T) buildDelegatePresenter();

        default: throw new AssertionError(id);
      }
    }
  }
}
