/*
 * Wires the profile fragments to their view models by hand-written dependency injection over two
 * parent components. Each `inject` call builds a new `ViewModelFactory` from a map of four
 * view-model classes to providers. The providers are created lazily once per component and cached
 * in volatile fields, while every provider `get()` constructs a brand-new view model. Each view
 * model is assembled from use cases and a `ProfileNavigator`, each built fresh from components
 * exposed by `AppComponent`, or by `CoreComponent` for the navigator. Instances come only from
 * `builder()`, whose factory rejects null parents.
 */
package com.quateza.nrna.profile.di;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.profile.navigation.ProfileNavigator;
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoUpdateFragment;
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoUpdateFragmentInjector;
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoViewModel;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp.ChangeEmailAndPhoneSendOtpFragment;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp.ChangeEmailAndPhoneSendOtpFragmentInjector;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp.ChangeEmailAndPhoneVerifyOtpFragment;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp.ChangeEmailAndPhoneVerifyOtpFragmentInjector;
import com.quateza.nrna.profile.presentation.profile.ProfileFragment;
import com.quateza.nrna.profile.presentation.profile.ProfileFragmentInjector;
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusFragment;
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusFragmentInjector;
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusViewModel;
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesUpdateFragment;
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesUpdateFragmentInjector;
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesViewModel;
import com.quateza.nrna.profile.viewmodel.ProfileViewModel;

import app.document.usecase.DeleteDocument;
import app.document.usecase.LoadDocumentCategories;
import app.otp.usecase.ResendOtp;
import app.otp.usecase.RequestOtp;
import app.otp.usecase.SubmitOtp;
import app.otp.usecase.ResetOtp;
import app.kyc.usecase.SubmitKycUseCase;
import app.user.usecase.SaveUserInfoUseCase;
import app.user.usecase.LoadCachedFlagUseCase;
import app.user.usecase.LoadCachedVerifiedFlagUseCase;
import app.user.usecase.SubmitRegistrationUseCase;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

/**
 * Nothing here is scoped or cached except the four providers, so every view model and use case it
 * builds is a separate instance.
 */
public final class ProfileComponentImpl implements ProfileComponent {
  /**
   * Used only to reach the logout feature that every `ProfileNavigator` is built from.
   */
  private final CoreComponent applicationComponent;

  /**
   * Source of `repository()` and of the ui, settings, cache, feature and storage components handed
   * to each use case built here.
   */
  private final AppComponent baseComponent;

  /**
   * Each of these four fields is filled on first request by its getter and reused afterwards;
   * `volatile` makes a provider stored by one thread visible to others without a lock.
   */
  private volatile Provider<ProfileViewModel> profileViewModelProvider;

  private volatile Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

  private volatile Provider<SkillsExpertiesViewModel> skillsExpertiesViewModelProvider;

  private volatile Provider<ProfileStatusViewModel> profileStatusViewModelProvider;

  /**
   * Private so that instances come only through `ComponentFactoryImpl`, which has already checked
   * both parents for null.
   */
  private ProfileComponentImpl(AppComponent baseComponent,
      CoreComponent applicationComponent) {

    this.baseComponent = baseComponent;
    this.applicationComponent = applicationComponent;

  }

  /**
   * Each call creates seven new collaborators, in constructor order: two verified-flag and
   * OTP-related use cases first, the navigator last; nothing is shared with other view models.
   */
  private PersonalInfoViewModel personalInfoViewModel() {
    return new PersonalInfoViewModel(createUserSettingsRepository(), createPersonalInfoService(), createPersonalInfoUseCase(), createPersonalInfoDataSource(), createPersonalInfoRepository(), createExpertiseRepository(), createProfileModule());
  }

  /**
   * Reads the volatile field once into a local and creates provider id 1 only when it is null. Two
   * racing threads may each create and store one, which does no harm because a `SwitchingProvider`
   * carries nothing but its id.
   */
  private Provider<PersonalInfoViewModel> getPersonalInfoViewModelProvider() {
    Provider<PersonalInfoViewModel> result = personalInfoViewModelProvider;
    if (result == null) {
      result = new SwitchingProvider<>(1);
      personalInfoViewModelProvider = result;
    }
    return result;
  }

  private ProfileStatusViewModel profileStatusViewModel() {
    // The fourth argument comes straight from `baseComponent.repository()`; a null return throws
    // `NullPointerException` with the given message instead of reaching the view model.
    return new ProfileStatusViewModel(createUserSettingsRepository(), createProfileStatusRepository(), createProfileModule(), Preconditions.checkNotNull(baseComponent.repository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same lazy pattern; id 3 must match the `profileStatusViewModel` case in
   * `SwitchingProvider.get`.
   */
  private Provider<ProfileStatusViewModel> getProfileStatusViewModelProvider() {
    Provider<ProfileStatusViewModel> result = profileStatusViewModelProvider;
    if (result == null) {
      result = new SwitchingProvider<>(3);
      profileStatusViewModelProvider = result;
    }
    return result;
  }

  /**
   * The only view model here built without a `LoadCachedVerifiedFlagUseCase`; its first argument
   * is a `LoadCachedFlagUseCase`, and it is the sole user of the storage- and cache-based use
   * cases.
   */
  private ProfileViewModel profileViewModel() {
    return new ProfileViewModel(createProfileStatusRepository(), createProfileModule(), createProfileUseCase(), createProfileDataSource(), createProfileRepository());
  }

  /**
   * Same lazy pattern; id 0 selects `profileViewModel` in the switch.
   */
  private Provider<ProfileViewModel> getProfileViewModelProvider() {
    Provider<ProfileViewModel> result = profileViewModelProvider;
    if (result == null) {
      result = new SwitchingProvider<>(0);
      profileViewModelProvider = result;
    }
    return result;
  }

  /**
   * Smallest graph: a verified-flag use case, a `SaveUserInfoUseCase` and the navigator.
   */
  private SkillsExpertiesViewModel skillsExpertiesViewModel() {
    return new SkillsExpertiesViewModel(createUserSettingsRepository(), createSkillsRemoteSource(), createProfileModule());
  }

  /**
   * Same lazy pattern; id 2 selects `skillsExpertiesViewModel` in the switch.
   */
  private Provider<SkillsExpertiesViewModel> getSkillsExpertiesViewModelProvider() {
    Provider<SkillsExpertiesViewModel> result = skillsExpertiesViewModelProvider;
    if (result == null) {
      result = new SwitchingProvider<>(2);
      skillsExpertiesViewModelProvider = result;
    }
    return result;
  }

  /**
   * Builds a `SubmitRegistrationUseCase` from the ui and settings components;
   * `PersonalInfoViewModel` takes it as its sixth argument. Like every use-case builder here, it
   * passes `settingsComponent` second and rejects null accessor results.
   */
  private SubmitRegistrationUseCase createExpertiseRepository() {
    return new SubmitRegistrationUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `SubmitKycUseCase` from the cache and settings components; `ProfileViewModel` takes it as its
   * fifth argument.
   */
  private SubmitKycUseCase createProfileRepository() {
    return new SubmitKycUseCase(Preconditions.checkNotNull(baseComponent.cacheComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `SubmitOtp` from the feature and settings components; `PersonalInfoViewModel`'s fourth
   * argument.
   */
  private SubmitOtp createPersonalInfoDataSource() {
    return new SubmitOtp(Preconditions.checkNotNull(baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `ResetOtp` from the feature and settings components; `PersonalInfoViewModel`'s fifth argument.
   */
  private ResetOtp createPersonalInfoRepository() {
    return new ResetOtp(Preconditions.checkNotNull(baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new factory and map are made on every injection, but the map's providers come from the
   * cached fields, so repeated injections reuse the same four provider objects.
   */
  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelProviders());
  }

  /**
   * `DeleteDocument` from the storage and settings components; `ProfileViewModel`'s fourth
   * argument.
   */
  private DeleteDocument createProfileDataSource() {
    return new DeleteDocument(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `SaveUserInfoUseCase` from the ui and settings components; `SkillsExpertiesViewModel`'s second
   * argument.
   */
  private SaveUserInfoUseCase createSkillsRemoteSource() {
    return new SaveUserInfoUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * All four view models receive a navigator, each its own instance, built on the logout feature
   * from `CoreComponent`.
   */
  private ProfileNavigator createProfileModule() {
    return new ProfileNavigator(Preconditions.checkNotNull(applicationComponent.getLogoutFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call returns a new factory, which holds no state, so any number of components can be
   * built.
   */
  public static ProfileComponent.Factory builder() {
    return new ComponentFactoryImpl();
  }

  /**
   * `ResendOtp` from the feature and settings components; `PersonalInfoViewModel`'s second
   * argument.
   */
  private ResendOtp createPersonalInfoService() {
    return new ResendOtp(Preconditions.checkNotNull(baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `RequestOtp` from the feature and settings components; `PersonalInfoViewModel`'s third
   * argument.
   */
  private RequestOtp createPersonalInfoUseCase() {
    return new RequestOtp(Preconditions.checkNotNull(baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `LoadDocumentCategories` from the storage and settings components; `ProfileViewModel`'s third
   * argument.
   */
  private LoadDocumentCategories createProfileUseCase() {
    return new LoadDocumentCategories(Preconditions.checkNotNull(baseComponent.storageComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `LoadCachedFlagUseCase` from the ui and settings components; used by `ProfileViewModel` and
   * `ProfileStatusViewModel`.
   */
  private LoadCachedFlagUseCase createProfileStatusRepository() {
    return new LoadCachedFlagUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * `LoadCachedVerifiedFlagUseCase` from the ui and settings components; the first argument of the
   * personal-info, skills and profile-status view models.
   */
  private LoadCachedVerifiedFlagUseCase createUserSettingsRepository() {
    return new LoadCachedVerifiedFlagUseCase(Preconditions.checkNotNull(baseComponent.uiComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each injector helper only sets the fragment's view-model factory through that fragment's
   * injector class and returns the same instance.
   */
  private ChangeEmailAndPhoneSendOtpFragment injectChangeEmailSendOtp(
      ChangeEmailAndPhoneSendOtpFragment instance) {
    ChangeEmailAndPhoneSendOtpFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ChangeEmailAndPhoneVerifyOtpFragment injectChangeEmailVerifyOtp(
      ChangeEmailAndPhoneVerifyOtpFragment instance) {
    ChangeEmailAndPhoneVerifyOtpFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private PersonalInfoUpdateFragment injectPersonalInfoUpdate(
      PersonalInfoUpdateFragment instance) {
    PersonalInfoUpdateFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ProfileFragment injectProfile(ProfileFragment instance) {
    ProfileFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ProfileStatusFragment injectProfileStatus(ProfileStatusFragment instance) {
    ProfileStatusFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private SkillsExpertiesUpdateFragment injectSkillsExperties(
      SkillsExpertiesUpdateFragment instance) {
    SkillsExpertiesUpdateFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  /**
   * The capacity of 4 matches the four puts. The raw `Provider` casts are needed because a
   * `Provider<ProfileViewModel>` is not a `Provider<ViewModel>` under Java generics. Each key is
   * paired with the provider whose switch case builds that class; for example,
   * `ProfileViewModel.class` maps to id 0, which calls `profileViewModel()`.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviders() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(ProfileViewModel.class, (Provider) getProfileViewModelProvider()).put(PersonalInfoViewModel.class, (Provider) getPersonalInfoViewModelProvider()).put(SkillsExpertiesViewModel.class, (Provider) getSkillsExpertiesViewModelProvider()).put(ProfileStatusViewModel.class, (Provider) getProfileStatusViewModelProvider()).build();
  }

  /**
   * The public entry points discard the helper's return value because the fragment is filled in
   * place.
   */
  @Override
  public void inject(SkillsExpertiesUpdateFragment target) {
    injectSkillsExperties(target);
  }

  @Override
  public void inject(ChangeEmailAndPhoneSendOtpFragment target) {
    injectChangeEmailSendOtp(target);
  }

  @Override
  public void inject(PersonalInfoUpdateFragment target) {
    injectPersonalInfoUpdate(target);
  }

  @Override
  public void inject(ProfileFragment target) {
    injectProfile(target);
  }

  @Override
  public void inject(ProfileStatusFragment target) {
    injectProfileStatus(target);
  }

  @Override
  public void inject(ChangeEmailAndPhoneVerifyOtpFragment target) {
    injectChangeEmailVerifyOtp(target);
  }

  /**
   * One class serves all four view models: the id picks the factory method in `get()`, so ids 0 to
   * 3 must stay in step with the getters that create them.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Every call builds a new view model. The unchecked cast holds only because each getter
      // stores its id in the field of the matching provider type.
      switch (id) {
        case 0: // com.quateza.nrna.profile.viewmodel.ProfileViewModel 
        return (T) profileViewModel();

        case 1: // com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoViewModel 
        return (T) personalInfoViewModel();

        case 2: // com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesViewModel 
        return (T) skillsExpertiesViewModel();

        case 3: // com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusViewModel 
        return (T) profileStatusViewModel();

        // Reached only for an id outside 0 to 3, which none of the getters above passes.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Both arguments are checked before construction, so the component's two fields are never null.
   */
  private static final class ComponentFactoryImpl implements ProfileComponent.Factory {
    @Override
    public ProfileComponent build(AppComponent baseComponent, CoreComponent appComponent) {
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(appComponent);
      return new ProfileComponentImpl(baseComponent, appComponent);
    }
  }
}
