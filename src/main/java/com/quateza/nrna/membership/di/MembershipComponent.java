/*
 * Supplies the membership fragments with their view model. A caller gets a ComponentFactory from
 * factory(), passes it an AppComponent and a CoreComponent, and hands each fragment to the
 * matching inject method. Each inject call builds a new ViewModelFactory over a two-entry
 * class-to-provider map, and both entries lead to one lazily cached Provider. Each get() on that
 * provider builds a new MemberShipFlows from 27 freshly built dependencies. Those use cases draw
 * on sub-components of the AppComponent plus its settings component, while the CoreComponent
 * supplies only the help feature for the navigator.
 */
package com.quateza.nrna.membership.di;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.membership.flow.MemberShipFlows;
import com.quateza.nrna.membership.navigation.MembershipNavigatorImpl;
import com.quateza.nrna.membership.presentation.confirmation.ConfirmationFragment;
import com.quateza.nrna.membership.presentation.confirmation.ConfirmationFragmentInjector;
import com.quateza.nrna.membership.presentation.makepayment.MakePaymentFragment;
import com.quateza.nrna.membership.presentation.makepayment.MakePaymentFragmentInjector;
import com.quateza.nrna.membership.presentation.personal.PersonalInfoBaseScreen;
import com.quateza.nrna.membership.presentation.personal.PersonalInfoFragment;
import com.quateza.nrna.membership.presentation.personal.PersonalInfoFragmentInjector;
import com.quateza.nrna.membership.presentation.review.ReviewStatusFragment;
import com.quateza.nrna.membership.presentation.review.ReviewStatusFragmentInjector;
import com.quateza.nrna.membership.presentation.selfie.UploadSelfieFragment;
import com.quateza.nrna.membership.presentation.selfie.UploadSelfieFragmentInjector;
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocFragment;
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocFragmentInjector;
import com.quateza.nrna.membership.presentation.web_page_payment.WebPagePaymentFragment;
import com.quateza.nrna.membership.presentation.web_page_payment.WebPagePaymentFragmentInjector;

import app.catalog.usecase.GetCatalogItemsByCode;
import app.catalog.usecase.GetCatalogItemsByQuery;
import app.catalog.usecase.GetCatalogMembershipTypes;
import app.catalog.usecase.GetCatalogPaymentMethods;
import app.catalog.usecase.GetCatalogStates;
import app.document.usecase.ArchiveDocument;
import app.document.usecase.CancelDocumentUpload;
import app.document.usecase.GetDocumentDetails;
import app.document.usecase.GetDocumentPairs;
import app.document.usecase.GetDocumentSummaries;
import app.document.usecase.GetDocumentsByName;
import app.document.usecase.LoadDocumentRequirements;
import app.document.usecase.LoadDocumentStatuses;
import app.document.usecase.LoadDocumentTypes;
import app.document.usecase.ObserveCompleteDocumentUpload;
import app.document.usecase.RetryDocumentUpload;
import app.document.usecase.UpdateDocument;
import app.kyc.usecase.SubmitKycAddressUseCase;
import app.payment.usecase2.CreatePaymentAccessUseCase;
import app.payment.usecase2.FetchPaymentMethodsUseCase;
import app.payment.usecase2.FetchPaymentStatusUseCase;
import app.payment.usecase2.GetBankDetailsUseCase;
import app.payment.usecase2.SetMembershipUseCase;
import app.user.usecase.LoadLocalVerifiedFlagUseCase;
import app.user.usecase.LoadRemoteFlagUseCase;
import app.user.usecase.RegisterUserUseCase;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

/**
 * Silences the unchecked and raw-type warnings raised by the Provider casts in providePresenterMap
 * and viewModelProvider.
 */
@SuppressWarnings("all")
public final class MembershipComponent implements MembershipInjector {
  /**
   * Read only by provideProfileModel, to get the help feature handed to the navigator.
   */
  private final CoreComponent applicationComponent;

  /**
   * Every use-case builder asks this for one sub-component (ui, storage, auth, cache or
   * dispatchers) plus the settings component, on every call, so nothing from it is held between
   * builds.
   */
  private final AppComponent baseComponent;

  /**
   * Filled lazily by viewModelProvider and kept for the component's lifetime. It is volatile so a
   * thread reading it sees a provider another thread has already stored. It caches only the
   * provider, never a MemberShipFlows.
   */
  private volatile Provider<MemberShipFlows> membershipViewModelProvider;

  /**
   * Private, so instances come only through Factory.create, which has already rejected null
   * arguments before this constructor runs.
   */
  private MembershipComponent(AppComponent baseComponent,
      CoreComponent applicationComponent) {

    this.baseComponent = baseComponent;
    this.applicationComponent = applicationComponent;


  }

  /**
   * Each public inject method forwards to its private counterpart below; the fragment it returns
   * is dropped here.
   */
  @Override
  public void injectConfirmationFragment(ConfirmationFragment fragment) {
    injectConfirmationFragment2(fragment);
  }

  @Override
  public void injectReviewStatusFragment(ReviewStatusFragment fragment) {
    injectReviewStatusFragment2(fragment);
  }

  @Override
  public void injectUploadSelfieFragment(UploadSelfieFragment fragment) {
    injectUploadSelfieFragment2(fragment);
  }

  @Override
  public void injectPersonalInfoFragment(PersonalInfoFragment fragment) {
    injectPersonalInfoFragment2(fragment);
  }

  @Override
  public void injectUploadDocFragment(UploadDocFragment fragment) {
    injectUploadDocFragment2(fragment);
  }

  @Override
  public void injectWebPagePaymentFragment(WebPagePaymentFragment fragment) {
    injectWebPagePaymentFragment2(fragment);
  }

  @Override
  public void injectMakePaymentFragment(MakePaymentFragment fragment) {
    injectMakePaymentFragment2(fragment);
  }

  /**
   * Builds a new use case on every call from one AppComponent sub-component plus the settings
   * component, as do the similar builders below. Preconditions.checkNotNull throws
   * NullPointerException with the given message if a getter returns null. A misconfigured
   * AppComponent therefore fails only when a view model is built, not when the component is
   * created.
   */
  private LoadRemoteFlagUseCase provideProfileRepository() {
    return new LoadRemoteFlagUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadLocalVerifiedFlagUseCase provideDocumentRepository() {
    return new LoadLocalVerifiedFlagUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Part of the storageComponent group: the document use cases all pair
   * baseComponent.storageComponent() with the settings component.
   */
  private GetDocumentDetails provideRemoteSource() {
    return new GetDocumentDetails(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetDocumentSummaries provideLocalSource() {
    return new GetDocumentSummaries(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetDocumentPairs provideSyncSource() {
    return new GetDocumentPairs(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the fragment's view model factory through its injector helper and returns the same
   * instance. Each fragment gets its own factory, so fragments share only the cached provider
   * behind it.
   */
  private ConfirmationFragment injectConfirmationFragment2(ConfirmationFragment instance) {
    ConfirmationFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private MakePaymentFragment injectMakePaymentFragment2(MakePaymentFragment instance) {
    MakePaymentFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private PersonalInfoFragment injectPersonalInfoFragment2(PersonalInfoFragment instance) {
    PersonalInfoFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private ReviewStatusFragment injectReviewStatusFragment2(ReviewStatusFragment instance) {
    ReviewStatusFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private UploadDocFragment injectUploadDocFragment2(UploadDocFragment instance) {
    UploadDocFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private UploadSelfieFragment injectUploadSelfieFragment2(UploadSelfieFragment instance) {
    UploadSelfieFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  private WebPagePaymentFragment injectWebPagePaymentFragment2(WebPagePaymentFragment instance) {
    WebPagePaymentFragmentInjector.injectViewModelFactory(instance, provideViewModelFactory());
    return instance;
  }

  /**
   * Maps both MemberShipFlows and PersonalInfoBaseScreen to the same provider, so whichever of the
   * two classes a fragment asks the factory for, the value comes from one MemberShipFlows builder.
   * The size hint 2 matches the two puts. The raw Provider casts let a Provider<MemberShipFlows>
   * be stored as a Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> providePresenterMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MemberShipFlows.class, (Provider) viewModelProvider()).put(PersonalInfoBaseScreen.class, (Provider) viewModelProvider()).build();
  }

  /**
   * Calls all 27 builders anew, so no use case or navigator is reused between view models. The
   * argument order must follow the MemberShipFlows constructor's parameter order. The component is
   * also passed to 25 of these builders, and a null from any sub-component getter aborts the whole
   * build.
   */
  private MemberShipFlows buildMembershipViewModel() {
    return new MemberShipFlows(provideProfileRepository(), provideDocumentRepository(), provideSelfieRepository(), provideFetchPaymentStatusUseCase(), providePaymentApi(), providePaymentClient(), providePaymentService(), providePaymentGateway(), provideNetworkService(), provideConfirmationRepository(), provideSelfieApi(), provideUserApi(), provideHandlerRepository(), provideMakePaymentRepository(), provideDocApi(), provideRemoteSource(), provideWebPaymentRepository(), provideReviewApi(), provideSessionApi(), provideSyncApi(), provideReviewService(), provideCacheApi(), provideStatusApi(), provideUploadApi(), provideLocalSource(), provideSyncSource(), provideProfileModel());
  }

  /**
   * Copies the volatile field into a local once, so the null check and the return use the same
   * value. No lock is taken: concurrent first calls may each create and store a provider, and each
   * such provider builds view models the same way.
   */
  private Provider<MemberShipFlows> viewModelProvider() {
    Object tmp = membershipViewModelProvider;
    if (tmp == null) {
      // Id 0 is the only id handed out; SwitchingProvider.get maps it to buildMembershipViewModel.
      tmp = new SwitchingProvider<>(0);
      membershipViewModelProvider = (Provider<MemberShipFlows>) tmp;
    }
    return (Provider)tmp;
  }

  /**
   * Another storageComponent-based document use case, built fresh on each call.
   */
  private UpdateDocument provideMakePaymentRepository() {
    return new UpdateDocument(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Part of the authComponent group: the payment use cases pair baseComponent.authComponent() with
   * the settings component.
   */
  private SetMembershipUseCase provideWebPaymentRepository() {
    return new SetMembershipUseCase(Preconditions.checkNotNull(baseComponent.authComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchPaymentStatusUseCase provideFetchPaymentStatusUseCase() {
    return new FetchPaymentStatusUseCase(Preconditions.checkNotNull(baseComponent.authComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also draws on authComponent; the method name does not reflect the payment-methods use case it
   * returns.
   */
  private FetchPaymentMethodsUseCase provideSelfieRepository() {
    return new FetchPaymentMethodsUseCase(Preconditions.checkNotNull(baseComponent.authComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only builder that uses baseComponent.cacheComponent().
   */
  private SubmitKycAddressUseCase provideHandlerRepository() {
    return new SubmitKycAddressUseCase(Preconditions.checkNotNull(baseComponent.cacheComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per fragment injection. It wraps a fresh presenter map, but both map entries point
   * at the shared cached provider, so all factories build view models the same way.
   */
  private ViewModelFactory provideViewModelFactory() {
    return new ViewModelFactory(providePresenterMap());
  }

  /**
   * Part of the uiComponent group, together with the two flag use cases above.
   */
  private RegisterUserUseCase provideConfirmationRepository() {
    return new RegisterUserUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private ObserveCompleteDocumentUpload provideUserApi() {
    return new ObserveCompleteDocumentUpload(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private CancelDocumentUpload provideDocApi() {
    return new CancelDocumentUpload(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private RetryDocumentUpload provideSelfieApi() {
    return new RetryDocumentUpload(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArchiveDocument provideReviewApi() {
    return new ArchiveDocument(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs authComponent with settings like the other payment use cases.
   */
  private CreatePaymentAccessUseCase provideSyncApi() {
    return new CreatePaymentAccessUseCase(Preconditions.checkNotNull(baseComponent.authComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only builder that reads applicationComponent. The navigator receives the help feature
   * under the same null check as the other builders.
   */
  private MembershipNavigatorImpl provideProfileModel() {
    return new MembershipNavigatorImpl(Preconditions.checkNotNull(applicationComponent.getHelpFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Entry point for callers. The returned factory's create method is the only way to obtain a
   * MembershipComponent, because the constructor is private.
   */
  public static MembershipInjector.ComponentFactory factory() {
    return new Factory();
  }

  /**
   * The catalog builders here take baseComponent.dispatchers() instead of a data sub-component,
   * still paired with the settings component.
   */
  private GetCatalogItemsByQuery providePaymentApi() {
    return new GetCatalogItemsByQuery(Preconditions.checkNotNull(baseComponent.dispatchers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCatalogMembershipTypes providePaymentService() {
    return new GetCatalogMembershipTypes(Preconditions.checkNotNull(baseComponent.dispatchers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCatalogPaymentMethods providePaymentGateway() {
    return new GetCatalogPaymentMethods(Preconditions.checkNotNull(baseComponent.dispatchers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCatalogItemsByCode providePaymentClient() {
    return new GetCatalogItemsByCode(Preconditions.checkNotNull(baseComponent.dispatchers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCatalogStates provideNetworkService() {
    return new GetCatalogStates(Preconditions.checkNotNull(baseComponent.dispatchers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from authComponent, like the other payment use cases.
   */
  private GetBankDetailsUseCase provideReviewService() {
    return new GetBankDetailsUseCase(Preconditions.checkNotNull(baseComponent.authComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The last storageComponent-based builders follow; each returns a new document use case per
   * call.
   */
  private GetDocumentsByName provideUploadApi() {
    return new GetDocumentsByName(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadDocumentTypes provideStatusApi() {
    return new LoadDocumentTypes(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadDocumentStatuses provideCacheApi() {
    return new LoadDocumentStatuses(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadDocumentRequirements provideSessionApi() {
    return new LoadDocumentRequirements(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Stateless, so a new one per factory() call does no harm. Every component it creates shares
   * nothing with the others.
   */
  private static final class Factory implements MembershipInjector.ComponentFactory {
    @Override
    public MembershipInjector create(AppComponent baseComponent,
        CoreComponent applicationComponent) {
      // Rejects a null AppComponent or CoreComponent with NullPointerException here, before any
      // builder could dereference it later.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(applicationComponent);
      return new MembershipComponent(baseComponent, applicationComponent);
    }
  }

  /**
   * Inner rather than static so get() can call the enclosing component's builders. The id chooses
   * what to build.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Nothing is cached here: every get() runs buildMembershipViewModel again and returns a new
      // MemberShipFlows.
      switch (id) {
        case 0: // com.quateza.nrna.membership.flow.MemberShipFlows 
        return (T) buildMembershipViewModel();
        // An id other than 0 has no builder and throws AssertionError carrying that id.
        default: throw new AssertionError(id) ;
      }
    }

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Fixed at construction; viewModelProvider always passes 0.
     */
    private final int id;
  }
}
