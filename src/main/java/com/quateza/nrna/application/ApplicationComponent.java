/*
 * Builds and caches the application-wide object graph, and hands out builders for retained-level
 * and activity-level graphs. Each shared binding sits in its own volatile slot and is created on
 * first request under a double-checked lock, so later calls return the same object. Two network
 * roots feed most bindings: AuthApi from NetworkProvider, and ApiService, which RepositoryProvider
 * builds from that AuthApi plus a DataStore-backed credential store. Remote sources wrap one of
 * the two roots, and the public getters return repositories that pair remotes with local caches.
 * Construction goes through builder().module(...).build(), and retainedComponentBuilder() leads to
 * activity components that create navigators and inject MainActivity.
 */
package com.quateza.nrna.application;

import android.app.Activity;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import document.repository.DefaultUserDocumentRepository;
import app.accounts.coroutine.CoroutineAccountApi;
import app.catalog.repositories.DefaultCatalogAuthRepository;
import app.catalog.repositories.DefaultCatalogRepository;
import app.documents.coroutine.CoroutineDocumentRepository;
import app.catalog.coroutine.CoroutineCatalogService;
import app.catalog.coroutine.CoroutineDocumentCatalog;
import app.upload.repositories.DefaultUploadDocRepository;
import app.store.beneficiaries.BeneficiarySource;
import app.account.repositories.DefaultForgotPasswordRepository;
import app.account.repositories.DefaultPasswordRepository;
import app.orders.coroutine.CoroutineOrderApi;
import app.orders.coroutine.CoroutineReceiptSource;
import app.user.repositories.DefaultUserInfoRepository;
import app.user.repositories.DefaultUserAuthenticationRepository;
import app.store.paymentstatus.PaymentStatusBatch;
import app.store.paymentstatus.PaymentStatusSource;
import app.store.payments.PaymentSource;
import voting.repositories.DefaultVotingRepository;
import voting.data.remote.VotingRemote;
import platform.notification.repositories.DefaultNotificationRepository;
import app.store.results.ResultSource;
import platform.otp.repositories.DefaultOtpRepository;
import app.store.transfers.TransferCommands;
import app.store.transfers.TransferSource;
import platform.payment.repositories.DefaultUserPaymentRepository;
import app.store.accounts.AccountSource;
import app.accounts.api.AccountApi;
import app.catalog.api.CatalogService;
import app.catalog.api.NccService;
import app.common.scope.ScopeProvider;
import app.notify.api.NotificationSender;
import app.orders.api.OrderApi;
import app.orders.api.ReceiptSource;
import app.payments.api.PaymentCommands;
import app.payments.api.PaymentQueries;
import app.election.repository.VotingRepository;
import app.paging.api.PagedSource;
import app.shipping.api.ShipmentApi;
import app.wallet.api.WalletApi;
import com.caltavan.caltavan_remote.document.remote.CaltaVanUserDocumentRemote;
import app.catalog.remote.CatalogAuthRemote;
import app.catalog.remote.CatalogRemote;
import app.remote.auth.AuthApi;
import app.remote.auth.ApiService;
import app.remote.auth.DocumentApiService;
import document.upload.DocumentUploadRemote;
import app.account.remote.PasswordRecoveryRemote;
import app.account.remote.PasswordChangeRemote;
import app.remote.user.UserInfoRemote;
import app.remote.user.UserAuthenticationRemote;
import app.voting.remote.NRNAVotingRemote;
import app.notification.remote.NotificationRemote;
import app.auth.remote.UserAuthRemote;
import app.auth.remote.OtpRemote;
import payment.remote.UserPaymentRemote;
import com.caltavan.cache.CacheStore;
import com.caltavan.store.cache.DataModule;
import com.caltavan.store.cache.StringModule;
import com.caltavan.store.cache2.CacheDataSource;
import com.caltavan.store.credential.DefaultUserCredentialStore;
import com.caltavan.store.credential.DefaultUserInfoStore;
import com.quateza.nrna.application.navhost.NavigationModule;
import com.quateza.nrna.application.dashboard.ProfileRoutes;
import com.quateza.nrna.application.dashboard.DashboardNavigatorImpl;
import com.quateza.nrna.application.feature.FeatureModule;
import com.quateza.nrna.application.feature.ProfileNavigatorImpl;
import com.quateza.nrna.application.membership.HomeNavigator;
import com.quateza.nrna.application.home.HomeNavigatorImpl;
import com.quateza.nrna.application.register.LoginNavigator;
import com.quateza.nrna.application.login.LoginNavigatorImpl;
import com.quateza.nrna.application.home.NavigationRouter;
import com.quateza.nrna.application.membership.MembershipNavigatorImpl;
import com.quateza.nrna.application.password.IntroNavigator;
import com.quateza.nrna.application.password.PasswordNavigatorImpl;
import com.quateza.nrna.application.login.ReviewFeature;
import com.quateza.nrna.application.register.RegisterNavigatorImpl;
import com.quateza.nrna.application.selfie.SelfieNavigatorImpl;
import com.quateza.nrna.application.settings.SettingsNavigator;
import com.quateza.nrna.application.settings.SettingsNavigatorImpl;
import com.quateza.nrna.application.skills.MainNavigator;
import com.quateza.nrna.application.skills.SkillsNavigatorImpl;
import com.quateza.nrna.application.selfie.SplashNavigator;
import com.quateza.nrna.application.splash.SplashNavigatorImpl;
import com.quateza.nrna.application.webpage.WelcomeNavigator;
import com.quateza.nrna.application.splash.ProfileNavigator;
import com.quateza.nrna.application.webpage.WebPageNavigatorImpl;
import com.quateza.nrna.application.presentation.MainActivity;
import com.quateza.nrna.application.presentation.NavControllerBinder;
import com.quateza.nrna.base.coroutines.CoroutineScopeHolder;
import com.quateza.nrna.base.data.UserDataStore;
import com.quateza.nrna.base.injection.NetworkProvider;
import com.quateza.nrna.base.injection.RepositoryProvider;
import com.quateza.nrna.base.injection.ContextRepositoryProvider;
import com.quateza.nrna.base.injection.StorageProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import javax.inject.Provider;

/**
 * Implements every ServiceComponent accessor with lazily created singletons. Once a slot leaves
 * the sentinel state it is never reassigned, so all callers share one instance per binding for as
 * long as this component lives.
 */
public final class ApplicationComponent extends ServiceComponent {
  /**
   * Source of the application Context passed to DataModule, StringModule and
   * ContextRepositoryProvider. It is assigned once by the private constructor and is never null
   * after Builder.build().
   */
  private final ApplicationContextModule module;

  // Each slot holds a MemoizedSentinel until its singleton is first created.
  private volatile Object documentApiService = new MemoizedSentinel();

  /**
   * Volatile because the fast path reads these slots without a lock. The single write after
   * construction publishes the finished object, so a thread that sees the new value also sees its
   * fields initialized.
   */
  private volatile Object beneficiarySource = new MemoizedSentinel();

  private volatile Object notificationSender = new MemoizedSentinel();

  /**
   * Root network API from NetworkProvider. Besides the remotes that wrap it directly,
   * authorizedApi() builds on it, so it is the first object created on any path that reaches
   * ApiService.
   */
  private volatile Object authApi = new MemoizedSentinel();

  private volatile Object paymentSource = new MemoizedSentinel();

  /**
   * Preferences DataStore for the application context. Its only reader is the credential store
   * built by paymentStatusBatchImpl.
   */
  private volatile Object dataStore = new MemoizedSentinel();

  /**
   * Holds one DefaultUserCredentialStore read by both authorizedApi() and paymentQueriesImpl, so
   * ApiService and the PaymentQueries repository hold the same instance.
   */
  private volatile Object paymentStatusBatch = new MemoizedSentinel();

  private volatile Object paymentQueries = new MemoizedSentinel();

  private volatile Object coroutineDocumentCatalog = new MemoizedSentinel();

  private volatile Object stringStore = new MemoizedSentinel();

  /**
   * Holds one CacheDataSource shared by catalogServiceImpl and documentServiceImpl, so both
   * catalog repositories see the same cache over stringStore().
   */
  private volatile Object coroutineDocumentRepository = new MemoizedSentinel();

  private volatile Object documentService = new MemoizedSentinel();

  private volatile Object authorizedApi = new MemoizedSentinel();

  private volatile Object coroutineCatalogService = new MemoizedSentinel();

  private volatile Object catalogService = new MemoizedSentinel();

  private volatile Object userDataStore = new MemoizedSentinel();

  private volatile Object scopeHolder = new MemoizedSentinel();

  private volatile Object coroutineOrderApi = new MemoizedSentinel();

  private volatile Object orderApi = new MemoizedSentinel();

  private volatile Object transferSource = new MemoizedSentinel();

  private volatile Object transferCommands = new MemoizedSentinel();

  private volatile Object shipmentApi = new MemoizedSentinel();

  private volatile Object paymentCommandStore = new MemoizedSentinel();

  private volatile Object paymentStatusSource = new MemoizedSentinel();

  private volatile Object paymentCommands = new MemoizedSentinel();

  private volatile Object coroutineAccountApi = new MemoizedSentinel();

  private volatile Object accountApi = new MemoizedSentinel();

  private volatile Object accountSource = new MemoizedSentinel();

  private volatile Object walletApi = new MemoizedSentinel();

  private volatile Object coroutineReceiptSource = new MemoizedSentinel();

  private volatile Object receiptSource = new MemoizedSentinel();

  private volatile Object resultSource = new MemoizedSentinel();

  private volatile Object pagedSource = new MemoizedSentinel();

  private volatile Object statementSource = new MemoizedSentinel();

  private volatile Object profileApi = new MemoizedSentinel();

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module.
   */
  private ApplicationComponent(ApplicationContextModule module) {
    this.module = module;
  }

  /**
   * Starting point for construction. The returned Builder must receive module(...) before build(),
   * or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh, stateless factory on every call. Each build() from it yields a new retained
   * component, so two builds never share an ActivityRetainedLifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new FragmentComponentFactory();
  }

  /**
   * The body is empty because MainApplication receives no members from this component, so the call
   * has no effect.
   */
  @Override
  public void inject(MainApplication mainApplication) {
  }

  /**
   * Lazily returns the single CoroutineScopeHolder. The fast path reads the volatile slot once and
   * locks only while it still holds a sentinel. The lock is that sentinel object, so each slot has
   * its own lock and unrelated bindings never block each other. The second read inside the lock
   * catches a thread that finished first. DoubleCheck.reentrantCheck throws IllegalStateException
   * if the slot was already set to a different object during construction, which can only come
   * from a recursive call on the same thread, since the lock is reentrant.
   */
  @Override
  public ScopeProvider settingsComponent() {
    Object local = scopeHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = scopeHolder;
        if (local instanceof MemoizedSentinel) {
          local = new CoroutineScopeHolder();
          DoubleCheck.reentrantCheck(scopeHolder, local);
          scopeHolder = local;
        }
      }
    }
    return (ScopeProvider) local;
  }

  /**
   * Returns the single UserDataStore from ContextRepositoryProvider, built from the module's
   * application Context; no network object is created on this path.
   */
  @Override
  public UserDataStore repository() {
    Object local = userDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataStore;
        if (local instanceof MemoizedSentinel) {
          local = ContextRepositoryProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(userDataStore, local);
          userDataStore = local;
        }
      }
    }
    return (UserDataStore) local;
  }

  /**
   * Returns the single PagedSource, a DefaultNotificationRepository over resultSource(). That
   * remote wraps ApiService, so the first call here may also create AuthApi, the DataStore, the
   * credential store and ApiService, finishing them in that order.
   */
  @Override
  public PagedSource networkComponent() {
    Object local = pagedSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = pagedSource;
        if (local instanceof MemoizedSentinel) {
          local = pagedSourceImpl();
          DoubleCheck.reentrantCheck(pagedSource, local);
          pagedSource = local;
        }
      }
    }
    return (PagedSource) local;
  }

  /**
   * Returns the single AccountApi, a DefaultUserDocumentRepository over the
   * CaltaVanUserDocumentRemote held in coroutineAccountApi. That remote talks through ApiService.
   */
  @Override
  public AccountApi storageComponent() {
    Object local = accountApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountApi;
        if (local instanceof MemoizedSentinel) {
          local = accountApiImpl();
          DoubleCheck.reentrantCheck(accountApi, local);
          accountApi = local;
        }
      }
    }
    return (AccountApi) local;
  }

  /**
   * Returns the single WalletApi, a DefaultUserPaymentRepository over the UserPaymentRemote in
   * accountSource(); that remote uses ApiService.
   */
  @Override
  public WalletApi authComponent() {
    Object local = walletApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = walletApi;
        if (local instanceof MemoizedSentinel) {
          local = walletApiImpl();
          DoubleCheck.reentrantCheck(walletApi, local);
          walletApi = local;
        }
      }
    }
    return (WalletApi) local;
  }

  /**
   * Returns the single PaymentQueries, a DefaultUserAuthenticationRepository that pairs the
   * AuthApi-based UserAuthenticationRemote with the credential store. The store is the same
   * instance ApiService was built with.
   */
  @Override
  public PaymentQueries paymentComponent() {
    Object local = paymentQueries;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentQueries;
        if (local instanceof MemoizedSentinel) {
          local = paymentQueriesImpl();
          DoubleCheck.reentrantCheck(paymentQueries, local);
          paymentQueries = local;
        }
      }
    }
    return (PaymentQueries) local;
  }

  /**
   * Returns the single VotingRepository, a DefaultVotingRepository over the NRNAVotingRemote kept
   * in statementSource().
   */
  @Override
  public VotingRepository profileComponent() {
    Object local = profileApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileApi;
        if (local instanceof MemoizedSentinel) {
          local = profileApiImpl();
          DoubleCheck.reentrantCheck(profileApi, local);
          profileApi = local;
        }
      }
    }
    return (VotingRepository) local;
  }

  /**
   * Returns the single CatalogService, a DefaultCatalogAuthRepository. It combines the
   * ApiService-based CatalogAuthRemote with the CacheDataSource that analyticsComponent() also
   * uses.
   */
  @Override
  public CatalogService dispatchers() {
    Object local = catalogService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = catalogService;
        if (local instanceof MemoizedSentinel) {
          local = catalogServiceImpl();
          DoubleCheck.reentrantCheck(catalogService, local);
          catalogService = local;
        }
      }
    }
    return (CatalogService) local;
  }

  /**
   * Returns the single PaymentCommands built by paymentCommandsImpl. The return type is the
   * app.payments.api interface, distinct from the app.store.payments.PaymentCommands held in
   * paymentCommandStore.
   */
  @Override
  public PaymentCommands uiComponent() {
    Object local = paymentCommands;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentCommands;
        if (local instanceof MemoizedSentinel) {
          local = paymentCommandsImpl();
          DoubleCheck.reentrantCheck(paymentCommands, local);
          paymentCommands = local;
        }
      }
    }
    return (PaymentCommands) local;
  }

  /**
   * Returns the single NotificationSender, a DefaultUploadDocRepository over DocumentUploadRemote.
   * This is the only public path that uses StorageProvider's DocumentApiService, and it creates
   * neither AuthApi nor ApiService.
   */
  @Override
  public NotificationSender cacheComponent() {
    Object local = notificationSender;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationSender;
        if (local instanceof MemoizedSentinel) {
          local = notificationSenderImpl();
          DoubleCheck.reentrantCheck(notificationSender, local);
          notificationSender = local;
        }
      }
    }
    return (NotificationSender) local;
  }

  /**
   * Returns the single ReceiptSource, a DefaultPasswordRepository over the PasswordChangeRemote
   * kept in coroutineReceiptSource(), which goes through ApiService.
   */
  @Override
  public ReceiptSource sessionComponent() {
    Object local = receiptSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = receiptSource;
        if (local instanceof MemoizedSentinel) {
          local = receiptSourceImpl();
          DoubleCheck.reentrantCheck(receiptSource, local);
          receiptSource = local;
        }
      }
    }
    return (ReceiptSource) local;
  }

  /**
   * Returns the single NccService, a DefaultCatalogRepository built from the AuthApi-based
   * CatalogRemote and the same CacheDataSource that dispatchers() uses.
   */
  @Override
  public NccService analyticsComponent() {
    Object local = documentService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = documentService;
        if (local instanceof MemoizedSentinel) {
          local = documentServiceImpl();
          DoubleCheck.reentrantCheck(documentService, local);
          documentService = local;
        }
      }
    }
    return (NccService) local;
  }

  /**
   * Returns the single ShipmentApi, a DefaultOtpRepository. The first call here creates both
   * network roots, because its two parts use different APIs.
   */
  @Override
  public ShipmentApi featureComponent() {
    Object local = shipmentApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shipmentApi;
        if (local instanceof MemoizedSentinel) {
          local = shipmentApiImpl();
          DoubleCheck.reentrantCheck(shipmentApi, local);
          shipmentApi = local;
        }
      }
    }
    return (ShipmentApi) local;
  }

  /**
   * Returns the single OrderApi, a DefaultForgotPasswordRepository over PasswordRecoveryRemote.
   * This path reaches only AuthApi, so ApiService and the stores stay unbuilt unless another
   * getter has asked for them.
   */
  @Override
  public OrderApi syncComponent() {
    Object local = orderApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = orderApi;
        if (local instanceof MemoizedSentinel) {
          local = orderApiImpl();
          DoubleCheck.reentrantCheck(orderApi, local);
          orderApi = local;
        }
      }
    }
    return (OrderApi) local;
  }

  /**
   * Each *Impl factory from here down builds a new object on every call and caches nothing. Each
   * is called only inside its slot's locked block, so it completes at most once per component. If
   * it throws, the slot keeps its sentinel and the next request runs it again.
   */
  private DefaultForgotPasswordRepository orderApiImpl() {
    return new DefaultForgotPasswordRepository(coroutineOrderApi());
  }

  private DefaultNotificationRepository pagedSourceImpl() {
    return new DefaultNotificationRepository(resultSource());
  }

  private DefaultOtpRepository shipmentApiImpl() {
    // Pairs the read-side TransferSource, built on AuthApi, with TransferCommands, built on
    // ApiService (the authorized API).
    return new DefaultOtpRepository(transferSource(), transferCommands());
  }

  private DefaultPasswordRepository receiptSourceImpl() {
    return new DefaultPasswordRepository(coroutineReceiptSource());
  }

  private DefaultUploadDocRepository notificationSenderImpl() {
    return new DefaultUploadDocRepository(beneficiarySource());
  }

  private DefaultUserAuthenticationRepository paymentQueriesImpl() {
    return new DefaultUserAuthenticationRepository(paymentSource(), paymentStatusBatch());
  }

  /**
   * Called only from paymentStatusBatch(). The first credential-store request therefore also
   * triggers DataModule.provideData through dataStore().
   */
  private DefaultUserCredentialStore paymentStatusBatchImpl() {
    return new DefaultUserCredentialStore(dataStore());
  }

  private DefaultUserDocumentRepository accountApiImpl() {
    return new DefaultUserDocumentRepository(coroutineAccountApi());
  }

  private DefaultUserInfoRepository paymentCommandsImpl() {
    // Pairs the remote command store, built on ApiService, with a status source backed by the
    // local string store.
    return new DefaultUserInfoRepository(paymentCommandStore(), paymentStatusSource());
  }

  /**
   * Gets the same CacheStore instance as the document repository, because both read stringStore().
   */
  private DefaultUserInfoStore paymentStatusSourceImpl() {
    return new DefaultUserInfoStore(stringStore());
  }

  private DefaultUserPaymentRepository walletApiImpl() {
    return new DefaultUserPaymentRepository(accountSource());
  }

  private DefaultVotingRepository profileApiImpl() {
    return new DefaultVotingRepository(statementSource());
  }

  /**
   * Built by StorageProvider with no arguments; its only consumer is beneficiarySourceImpl.
   */
  private DocumentApiService documentApiService() {
    Object local = documentApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = documentApiService;
        if (local instanceof MemoizedSentinel) {
          local = StorageProvider.provide();
          DoubleCheck.reentrantCheck(documentApiService, local);
          documentApiService = local;
        }
      }
    }
    return (DocumentApiService) local;
  }

  /**
   * Slot for the AuthApi-based PasswordRecoveryRemote. Its only consumer is orderApiImpl, so it is
   * created together with the first OrderApi.
   */
  private CoroutineOrderApi coroutineOrderApi() {
    Object local = coroutineOrderApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineOrderApi;
        if (local instanceof MemoizedSentinel) {
          local = coroutineOrderApiImpl();
          DoubleCheck.reentrantCheck(coroutineOrderApi, local);
          coroutineOrderApi = local;
        }
      }
    }
    return (CoroutineOrderApi) local;
  }

  /**
   * Catalog, account, receipt, result, statement, transfer-command and payment-command sources all
   * share the one ApiService (the authorized API). Order, transfer, payment and document-catalog sources share the
   * one AuthApi.
   */
  private UserAuthRemote transferCommandsImpl() {
    return new UserAuthRemote(authorizedApi());
  }

  /**
   * Uses ApiService, so building the VotingRepository also builds AuthApi, the DataStore and the
   * credential store if they do not yet exist.
   */
  private NRNAVotingRemote statementSourceImpl() {
    return new NRNAVotingRemote(authorizedApi());
  }

  /**
   * ResultSource slot holding a NotificationRemote, read only by pagedSourceImpl.
   */
  private ResultSource resultSource() {
    Object local = resultSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = resultSource;
        if (local instanceof MemoizedSentinel) {
          local = resultSourceImpl();
          DoubleCheck.reentrantCheck(resultSource, local);
          resultSource = local;
        }
      }
    }
    return (ResultSource) local;
  }

  /**
   * TransferSource slot holding an OtpRemote on AuthApi, read only by shipmentApiImpl.
   */
  private TransferSource transferSource() {
    Object local = transferSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transferSource;
        if (local instanceof MemoizedSentinel) {
          local = transferSourceImpl();
          DoubleCheck.reentrantCheck(transferSource, local);
          transferSource = local;
        }
      }
    }
    return (TransferSource) local;
  }

  /**
   * Slot holding the PasswordChangeRemote, read only by receiptSourceImpl.
   */
  private CoroutineReceiptSource coroutineReceiptSource() {
    Object local = coroutineReceiptSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineReceiptSource;
        if (local instanceof MemoizedSentinel) {
          local = coroutineReceiptSourceImpl();
          DoubleCheck.reentrantCheck(coroutineReceiptSource, local);
          coroutineReceiptSource = local;
        }
      }
    }
    return (CoroutineReceiptSource) local;
  }

  /**
   * Each remote factory from here to accountSourceImpl calls authApi() or authorizedApi(), which
   * return the cached root, so every remote built here shares that root rather than getting its
   * own.
   */
  private CatalogAuthRemote coroutineCatalogServiceImpl() {
    return new CatalogAuthRemote(authorizedApi());
  }

  private CatalogRemote coroutineDocumentCatalogImpl() {
    return new CatalogRemote(authApi());
  }

  private PasswordRecoveryRemote coroutineOrderApiImpl() {
    return new PasswordRecoveryRemote(authApi());
  }

  private NotificationRemote resultSourceImpl() {
    return new NotificationRemote(authorizedApi());
  }

  private OtpRemote transferSourceImpl() {
    return new OtpRemote(authApi());
  }

  private PasswordChangeRemote coroutineReceiptSourceImpl() {
    return new PasswordChangeRemote(authorizedApi());
  }

  private UserAuthenticationRemote paymentSourceImpl() {
    return new UserAuthenticationRemote(authApi());
  }

  private CaltaVanUserDocumentRemote coroutineAccountApiImpl() {
    return new CaltaVanUserDocumentRemote(authorizedApi());
  }

  private UserInfoRemote paymentCommandStoreImpl() {
    return new UserInfoRemote(authorizedApi());
  }

  private UserPaymentRemote accountSourceImpl() {
    return new UserPaymentRemote(authorizedApi());
  }

  /**
   * BeneficiarySource slot holding a DocumentUploadRemote, read only by notificationSenderImpl.
   */
  private BeneficiarySource beneficiarySource() {
    Object local = beneficiarySource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = beneficiarySource;
        if (local instanceof MemoizedSentinel) {
          local = beneficiarySourceImpl();
          DoubleCheck.reentrantCheck(beneficiarySource, local);
          beneficiarySource = local;
        }
      }
    }
    return (BeneficiarySource) local;
  }

  private DocumentUploadRemote beneficiarySourceImpl() {
    return new DocumentUploadRemote(documentApiService());
  }

  /**
   * Returns the single ApiService, built by RepositoryProvider from the AuthApi and the credential
   * store. Locks nest here: while holding this slot's lock, the thread takes authApi's lock and
   * releases it, then takes paymentStatusBatch's lock, which in turn takes dataStore's. Java
   * evaluates the two arguments left to right, so on this path AuthApi exists before the
   * credential store is requested.
   */
  private ApiService authorizedApi() {
    Object local = authorizedApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizedApi;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryProvider.provide(authApi(), paymentStatusBatch());
          DoubleCheck.reentrantCheck(authorizedApi, local);
          authorizedApi = local;
        }
      }
    }
    return (ApiService) local;
  }

  /**
   * PaymentSource slot holding a UserAuthenticationRemote on AuthApi, read only by
   * paymentQueriesImpl.
   */
  private PaymentSource paymentSource() {
    Object local = paymentSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentSource;
        if (local instanceof MemoizedSentinel) {
          local = paymentSourceImpl();
          DoubleCheck.reentrantCheck(paymentSource, local);
          paymentSource = local;
        }
      }
    }
    return (PaymentSource) local;
  }

  /**
   * Credential store slot with two readers, authorizedApi() and paymentQueriesImpl. Whichever runs
   * first creates it, and the other gets the same object.
   */
  private PaymentStatusBatch paymentStatusBatch() {
    Object local = paymentStatusBatch;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentStatusBatch;
        if (local instanceof MemoizedSentinel) {
          local = paymentStatusBatchImpl();
          DoubleCheck.reentrantCheck(paymentStatusBatch, local);
          paymentStatusBatch = local;
        }
      }
    }
    return (PaymentStatusBatch) local;
  }

  /**
   * Slot for the ApiService-based document remote, read only by accountApiImpl.
   */
  private CoroutineAccountApi coroutineAccountApi() {
    Object local = coroutineAccountApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineAccountApi;
        if (local instanceof MemoizedSentinel) {
          local = coroutineAccountApiImpl();
          DoubleCheck.reentrantCheck(coroutineAccountApi, local);
          coroutineAccountApi = local;
        }
      }
    }
    return (CoroutineAccountApi) local;
  }

  /**
   * Uses the fully qualified app.store.payments.PaymentCommands because the simple name is
   * imported from app.payments.api for uiComponent(). This slot holds the UserInfoRemote.
   */
  private app.store.payments.PaymentCommands paymentCommandStore() {
    Object local = paymentCommandStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentCommandStore;
        if (local instanceof MemoizedSentinel) {
          local = paymentCommandStoreImpl();
          DoubleCheck.reentrantCheck(paymentCommandStore, local);
          paymentCommandStore = local;
        }
      }
    }
    return (app.store.payments.PaymentCommands) local;
  }

  /**
   * Status source slot holding a DefaultUserInfoStore, read only by paymentCommandsImpl.
   */
  private PaymentStatusSource paymentStatusSource() {
    Object local = paymentStatusSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentStatusSource;
        if (local instanceof MemoizedSentinel) {
          local = paymentStatusSourceImpl();
          DoubleCheck.reentrantCheck(paymentStatusSource, local);
          paymentStatusSource = local;
        }
      }
    }
    return (PaymentStatusSource) local;
  }

  /**
   * TransferCommands slot holding a UserAuthRemote on ApiService, read only by shipmentApiImpl.
   * Argument order there makes transferSource() run first.
   */
  private TransferCommands transferCommands() {
    Object local = transferCommands;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transferCommands;
        if (local instanceof MemoizedSentinel) {
          local = transferCommandsImpl();
          DoubleCheck.reentrantCheck(transferCommands, local);
          transferCommands = local;
        }
      }
    }
    return (TransferCommands) local;
  }

  /**
   * AccountSource slot holding a UserPaymentRemote, read only by walletApiImpl.
   */
  private AccountSource accountSource() {
    Object local = accountSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountSource;
        if (local instanceof MemoizedSentinel) {
          local = accountSourceImpl();
          DoubleCheck.reentrantCheck(accountSource, local);
          accountSource = local;
        }
      }
    }
    return (AccountSource) local;
  }

  /**
   * Declared as VotingRemote though the stored object is an NRNAVotingRemote; profileApiImpl is
   * the only reader.
   */
  private VotingRemote statementSource() {
    Object local = statementSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = statementSource;
        if (local instanceof MemoizedSentinel) {
          local = statementSourceImpl();
          DoubleCheck.reentrantCheck(statementSource, local);
          statementSource = local;
        }
      }
    }
    return (VotingRemote) local;
  }

  /**
   * Returns the single AuthApi from NetworkProvider, which takes no arguments, so this slot
   * depends on no other slot and takes no nested lock.
   */
  private AuthApi authApi() {
    Object local = authApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkProvider.provide();
          DoubleCheck.reentrantCheck(authApi, local);
          authApi = local;
        }
      }
    }
    return (AuthApi) local;
  }

  /**
   * The suppression covers the cast to CacheStore<String>. Because of erasure, that cast cannot be
   * checked at runtime, so a wrong element type would only surface where values are read.
   */
  @SuppressWarnings("unchecked")
  private CacheStore<String> stringStore() {
    Object local = stringStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = stringStore;
        if (local instanceof MemoizedSentinel) {
          local = StringModule.provideString(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(stringStore, local);
          stringStore = local;
        }
      }
    }
    return (CacheStore<String>) local;
  }

  /**
   * Slot for the CatalogAuthRemote on ApiService, read only by catalogServiceImpl.
   */
  private CoroutineCatalogService coroutineCatalogService() {
    Object local = coroutineCatalogService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineCatalogService;
        if (local instanceof MemoizedSentinel) {
          local = coroutineCatalogServiceImpl();
          DoubleCheck.reentrantCheck(coroutineCatalogService, local);
          coroutineCatalogService = local;
        }
      }
    }
    return (CoroutineCatalogService) local;
  }

  /**
   * Slot for the CatalogRemote on AuthApi, read only by documentServiceImpl.
   */
  private CoroutineDocumentCatalog coroutineDocumentCatalog() {
    Object local = coroutineDocumentCatalog;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineDocumentCatalog;
        if (local instanceof MemoizedSentinel) {
          local = coroutineDocumentCatalogImpl();
          DoubleCheck.reentrantCheck(coroutineDocumentCatalog, local);
          coroutineDocumentCatalog = local;
        }
      }
    }
    return (CoroutineDocumentCatalog) local;
  }

  /**
   * Slot for the shared cache. Whichever of dispatchers() or analyticsComponent() runs first
   * creates it.
   */
  private CoroutineDocumentRepository coroutineDocumentRepository() {
    Object local = coroutineDocumentRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coroutineDocumentRepository;
        if (local instanceof MemoizedSentinel) {
          local = coroutineDocumentRepositoryImpl();
          DoubleCheck.reentrantCheck(coroutineDocumentRepository, local);
          coroutineDocumentRepository = local;
        }
      }
    }
    return (CoroutineDocumentRepository) local;
  }

  /**
   * The cast is unchecked for the same reason as in stringStore(). The store is built from the
   * module's application Context and read only by paymentStatusBatchImpl.
   */
  @SuppressWarnings("unchecked")
  private DataStore<Preferences> dataStore() {
    Object local = dataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataStore;
        if (local instanceof MemoizedSentinel) {
          local = DataModule.provideData(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(dataStore, local);
          dataStore = local;
        }
      }
    }
    return (DataStore<Preferences>) local;
  }

  /**
   * Arguments run left to right, so on a first call ApiService, and everything it needs, is built
   * before the string cache.
   */
  private DefaultCatalogAuthRepository catalogServiceImpl() {
    return new DefaultCatalogAuthRepository(coroutineCatalogService(), coroutineDocumentRepository());
  }

  /**
   * On a first call, AuthApi is created through CatalogRemote before the shared cache. If
   * dispatchers() already ran, only CatalogRemote and this repository are new.
   */
  private DefaultCatalogRepository documentServiceImpl() {
    return new DefaultCatalogRepository(coroutineDocumentCatalog(), coroutineDocumentRepository());
  }

  private CacheDataSource coroutineDocumentRepositoryImpl() {
    return new CacheDataSource(stringStore());
  }

  /**
   * Collects the one required module. build() may be called more than once; each call returns a
   * new component that shares the module but none of the cached singletons.
   */
  public static final class Builder {
    private ApplicationContextModule module;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException for null, so a null module fails here rather than
     * at build(). The checked value replaces the parameter before it is stored.
     */
    public Builder module(ApplicationContextModule module) {
      module = Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
     * module(...) was never called.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new ApplicationComponent(module);
    }
  }

  /**
   * Holds no state; each build() creates an independent retained component.
   */
  private final class FragmentComponentFactory implements ActivityRetainedComponentBuilder {
    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl();
    }
  }

  /**
   * Retained-level component. It supplies one ActivityRetainedLifecycle per instance and creates a
   * new activity-component builder on each request.
   */
  private final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Per-instance slot, so two retained components never share a lifecycle object.
     */
    private volatile Object scope = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl();
    }

    /**
     * The cast holds because the slot only ever receives what
     * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() returns.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) scope();
    }

    /**
     * Same double-checked lazy creation as the application slots, but typed Object and returned
     * uncast, so the caller does the cast.
     */
    private Object scope() {
      Object local = scope;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = scope;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(scope, local);
            scope = local;
          }
        }
      }
      return local;
    }

    /**
     * Collects the Activity and builds an activity component from it. Each builder is new, so a
     * value set on one never reaches another activity.
     */
    private final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      /**
       * Rejects null with NullPointerException and stores the checked value; returning this allows
       * chaining.
       */
      public ActivityComponentBuilderImpl setActivity(Activity activity) {
        activity = Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      /**
       * Throws IllegalStateException if no Activity was set. Otherwise the new component keeps the
       * Activity for every NavController lookup.
       */
      @Override
      public AppComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    /**
     * Activity-level component. Nothing here is cached except the NavController provider.
     */
    private final class ActivityComponentImpl extends AppComponent {
      private final Activity activity;

      /**
       * Set lazily by navControllerProvider(); volatile so a provider written by one thread is
       * seen fully built by others.
       */
      private volatile Provider<NavController> navControllerProvider;

      private ActivityComponentImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Like every navigator getter in this class, returns a new instance bound to a fresh
       * NavController lookup for this activity; here the object is a ProfileNavigatorImpl.
       */
      @Override
      public FeatureModule getTransferFeature() {
        return featureNavigatorImpl();
      }

      @Override
      public NavigationRouter getNavigationRouter() {
        return homeNavigatorImpl();
      }

      @Override
      public SplashNavigator getCardFeature() {
        return selfieNavigatorImpl();
      }

      @Override
      public WelcomeNavigator getProfileRoutes() {
        return webPageNavigatorImpl();
      }

      @Override
      public SettingsNavigator getStatementFeature() {
        return settingsNavigatorImpl();
      }

      /**
       * Delegates to injectMainActivity, which sets only the NavController provider.
       */
      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
      }

      @Override
      public MainNavigator getLogoutFeature() {
        return skillsNavigatorImpl();
      }

      /**
       * No Hilt ViewModels are bound: the factory has an empty key set, so every ViewModel goes
       * to the default factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activity.getApplication(), Collections.<String>emptySet(), null);
      }

      @Override
      public HomeNavigator getHelpFeature() {
        return membershipNavigatorImpl();
      }

      @Override
      public LoginNavigator getReviewFeature() {
        return registerNavigatorImpl();
      }

      @Override
      public ProfileRoutes getAccountFeature() {
        return dashboardNavigatorImpl();
      }

      @Override
      public ReviewFeature getHomeRoutes() {
        return loginNavigatorImpl();
      }

      @Override
      public IntroNavigator getSearchFeature() {
        return passwordNavigatorImpl();
      }

      @Override
      public ProfileNavigator getSettingsFeature() {
        return splashNavigatorImpl();
      }

      /**
       * Nothing is cached here: every call goes to NavigationModule.provideNavController(activity)
       * again, so each navigator gets whatever that call returns at the time.
       */
      private NavController navController() {
        NavController instance = NavigationModule.provideNavController(activity);
        return instance;
      }

      /**
       * The check-then-set is not locked, so two racing threads may each create a provider, and
       * the last write wins. Either one serves, since every NavControllerProvider(0) behaves the
       * same and holds nothing but its id.
       */
      private Provider<NavController> navControllerProvider() {
        Provider<NavController> local = navControllerProvider;
        if (local == null) {
          local = new NavControllerProvider<>(0);
          navControllerProvider = local;
        }
        return local;
      }

      private DashboardNavigatorImpl dashboardNavigatorImpl() {
        DashboardNavigatorImpl dashboardNavigatorImpl = new DashboardNavigatorImpl(navController());
        return dashboardNavigatorImpl;
      }

      private ProfileNavigatorImpl featureNavigatorImpl() {
        ProfileNavigatorImpl featureNavigatorImpl = new ProfileNavigatorImpl(navController());
        return featureNavigatorImpl;
      }

      private HomeNavigatorImpl homeNavigatorImpl() {
        HomeNavigatorImpl homeNavigatorImpl = new HomeNavigatorImpl(navController());
        return homeNavigatorImpl;
      }

      private LoginNavigatorImpl loginNavigatorImpl() {
        LoginNavigatorImpl loginNavigatorImpl = new LoginNavigatorImpl(navController());
        return loginNavigatorImpl;
      }

      private MembershipNavigatorImpl membershipNavigatorImpl() {
        MembershipNavigatorImpl membershipNavigatorImpl = new MembershipNavigatorImpl(navController());
        return membershipNavigatorImpl;
      }

      private PasswordNavigatorImpl passwordNavigatorImpl() {
        PasswordNavigatorImpl passwordNavigatorImpl = new PasswordNavigatorImpl(navController());
        return passwordNavigatorImpl;
      }

      private RegisterNavigatorImpl registerNavigatorImpl() {
        RegisterNavigatorImpl registerNavigatorImpl = new RegisterNavigatorImpl(navController());
        return registerNavigatorImpl;
      }

      private SelfieNavigatorImpl selfieNavigatorImpl() {
        SelfieNavigatorImpl selfieNavigatorImpl = new SelfieNavigatorImpl(navController());
        return selfieNavigatorImpl;
      }

      private SettingsNavigatorImpl settingsNavigatorImpl() {
        SettingsNavigatorImpl settingsNavigatorImpl = new SettingsNavigatorImpl(navController());
        return settingsNavigatorImpl;
      }

      private SkillsNavigatorImpl skillsNavigatorImpl() {
        SkillsNavigatorImpl skillsNavigatorImpl = new SkillsNavigatorImpl(navController());
        return skillsNavigatorImpl;
      }

      private SplashNavigatorImpl splashNavigatorImpl() {
        SplashNavigatorImpl splashNavigatorImpl = new SplashNavigatorImpl(navController());
        return splashNavigatorImpl;
      }

      private WebPageNavigatorImpl webPageNavigatorImpl() {
        WebPageNavigatorImpl webPageNavigatorImpl = new WebPageNavigatorImpl(navController());
        return webPageNavigatorImpl;
      }

      /**
       * Hands MainActivity a Provider rather than a NavController, so the lookup happens each time
       * the activity calls get(), not at injection time.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        NavControllerBinder.bindNavController(instance, navControllerProvider());
        return instance;
      }

      // Only id 0 (the NavController binding) is known to this provider.
      private final class NavControllerProvider<T> implements Provider<T> {
        private final int id;

        NavControllerProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          if (id != 0) {
            throw new AssertionError(id);
          }
          // Calls the enclosing component's navController(), so each get() performs a fresh
          // lookup. The cast to T is unchecked; T is NavController for the only instance, the one
          // created in navControllerProvider().
          return (T) ActivityComponentImpl.this.navController();
        }
      }
    }
  }
}
