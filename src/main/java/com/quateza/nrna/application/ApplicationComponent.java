package com.quateza.nrna.application;

import android.app.Activity;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.data.accounts.repository.AccountApiImpl;
import app.accounts.coroutine.CoroutineAccountApi;
import app.core.data.catalog.repository.CatalogServiceImpl;
import app.core.data.catalog.repository.DocumentServiceImpl;
import app.documents.coroutine.CoroutineDocumentRepository;
import app.catalog.coroutine.CoroutineCatalogService;
import app.catalog.coroutine.CoroutineDocumentCatalog;
import app.core.data.notification.repository.NotificationSenderImpl;
import app.store.beneficiaries.BeneficiarySource;
import app.core.data.orders.repository.OrderApiImpl;
import app.core.data.orders.repository.ReceiptSourceImpl;
import app.orders.coroutine.CoroutineOrderApi;
import app.orders.coroutine.CoroutineReceiptSource;
import app.core.data.payments.repository.PaymentCommandsImpl;
import app.core.data.payments.repository.PaymentQueriesImpl;
import app.store.paymentstatus.PaymentStatusBatch;
import app.store.paymentstatus.PaymentStatusSource;
import app.core.data.payments.source.remote.PaymentCommandStore;
import app.store.payments.PaymentSource;
import app.core.data.profile.repository.ProfileApiImpl;
import app.store.statements.StatementSource;
import app.core.data.results.repository.PagedSourceImpl;
import app.store.results.ResultSource;
import app.core.data.transfers.repository.ShipmentApiImpl;
import app.store.transfers.TransferCommands;
import app.store.transfers.TransferSource;
import app.core.data.wallet.repository.WalletApiImpl;
import app.store.accounts.AccountSource;
import app.accounts.api.AccountApi;
import app.catalog.api.CatalogService;
import app.core.domain.catalog.api.DocumentService;
import app.common.scope.ScopeProvider;
import app.notify.api.NotificationSender;
import app.orders.api.OrderApi;
import app.orders.api.ReceiptSource;
import app.core.domain.payments.api.PaymentCommands;
import app.payments.api.PaymentQueries;
import app.profile.api.ProfileApi;
import app.paging.api.PagedSource;
import app.shipping.api.ShipmentApi;
import app.wallet.api.WalletApi;
import app.core.remote.accounts.datasource.CoroutineAccountApiImpl;
import app.core.remote.catalog.datasource.CoroutineCatalogServiceImpl;
import app.core.remote.catalog.datasource.CoroutineDocumentCatalogImpl;
import app.remote.auth.AuthApi;
import app.core.remote.common.api.AuthorizedApi;
import app.remote.auth.DocumentApiService;
import app.core.remote.notification.service.BeneficiarySourceImpl;
import app.core.remote.orders.datasource.CoroutineOrderApiImpl;
import app.core.remote.orders.datasource.CoroutineReceiptSourceImpl;
import app.core.remote.payments.datasource.PaymentCommandStoreImpl;
import app.core.remote.payments.datasource.PaymentSourceImpl;
import app.core.remote.profile.datasource.StatementSourceImpl;
import app.core.remote.results.datasource.ResultSourceImpl;
import app.core.remote.transfers.datasource.TransferCommandsImpl;
import app.core.remote.transfers.datasource.TransferSourceImpl;
import app.core.remote.wallet.datasource.AccountSourceImpl;
import app.store.local.preference.core.LocalStore;
import com.caltavan.store.di.module.DataStoreModule;
import com.caltavan.store.cache.StringModule;
import com.caltavan.store.document.source.CoroutineDocumentRepositoryImpl;
import com.caltavan.store.payment.source.PaymentStatusBatchImpl;
import com.caltavan.store.payment.source.PaymentStatusSourceImpl;
import com.quateza.nrna.application.navhost.NavigationModule;
import com.quateza.nrna.application.navigation.dashboard.DashboardNavigator;
import com.quateza.nrna.application.dashboard.DashboardNavigatorImpl;
import com.quateza.nrna.application.navigation.feature.FeatureNavigator;
import com.quateza.nrna.application.navigation.feature.FeatureNavigatorImpl;
import com.quateza.nrna.application.membership.HomeNavigator;
import com.quateza.nrna.application.home.HomeNavigatorImpl;
import com.quateza.nrna.application.register.LoginNavigator;
import com.quateza.nrna.application.login.LoginNavigatorImpl;
import com.quateza.nrna.application.navigation.membership.MembershipNavigator;
import com.quateza.nrna.application.membership.MembershipNavigatorImpl;
import com.quateza.nrna.application.navigation.password.PasswordNavigator;
import com.quateza.nrna.application.password.PasswordNavigatorImpl;
import com.quateza.nrna.application.navigation.register.RegisterNavigator;
import com.quateza.nrna.application.register.RegisterNavigatorImpl;
import com.quateza.nrna.application.navigation.selfie.SelfieNavigator;
import com.quateza.nrna.application.selfie.SelfieNavigatorImpl;
import com.quateza.nrna.application.settings.SettingsNavigator;
import com.quateza.nrna.application.settings.SettingsNavigatorImpl;
import com.quateza.nrna.application.navigation.skills.SkillsNavigator;
import com.quateza.nrna.application.skills.SkillsNavigatorImpl;
import com.quateza.nrna.application.selfie.SplashNavigator;
import com.quateza.nrna.application.splash.SplashNavigatorImpl;
import com.quateza.nrna.application.navigation.webpage.WebPageNavigator;
import com.quateza.nrna.application.webpage.WebPageNavigatorImpl;
import com.quateza.nrna.application.presentation.MainActivity;
import com.quateza.nrna.application.presentation.NavControllerBinder;
import com.quateza.nrna.base.coroutines.CoroutineScopeHolder;
import com.quateza.nrna.base.data.UserDataStore;
import com.quateza.nrna.base.injection.module.AuthApiProvider;
import com.quateza.nrna.base.injection.module.AuthorizedApiProvider;
import com.quateza.nrna.base.injection.module.DocumentApiProvider;
import com.quateza.nrna.base.injection.StorageProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each volatile slot below holds one lazily built instance for the
 * life of this component. The navigators further down belong to the activity-level component and
 * are built anew on each request.
 */
public final class ApplicationComponent extends ServiceComponent {
  /**
   * Supplies the application Context to the storage providers. Only the Builder sets it, and
   * build() refuses to proceed without it.
   */
  private final ApplicationContextModule module;

  // Each slot holds a MemoizedSentinel until its singleton is first created.
  private volatile Object documentApiService = new MemoizedSentinel();

  private volatile Object beneficiarySource = new MemoizedSentinel();

  private volatile Object notificationSender = new MemoizedSentinel();

  private volatile Object authApi = new MemoizedSentinel();

  private volatile Object paymentSource = new MemoizedSentinel();

  private volatile Object dataStore = new MemoizedSentinel();

  private volatile Object paymentStatusBatch = new MemoizedSentinel();

  private volatile Object paymentQueries = new MemoizedSentinel();

  private volatile Object coroutineDocumentCatalog = new MemoizedSentinel();

  private volatile Object stringStore = new MemoizedSentinel();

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
   * Private so that the Builder is the only way in, which guarantees the module check has run.
   */
  private ApplicationComponent(ApplicationContextModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new factory on every call. Each factory builds its own retained component with a
    // separate lifecycle slot.
    return new FragmentComponentFactory();
  }

  @Override
  public void inject(MainApplication mainApplication) {
  }

  @Override
  public ScopeProvider scopeProvider() {
    // Double-checked lazy init. The volatile field is read once into a local, so after the first
    // call the fast path is a single read.
    Object local = scopeHolder;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel held in this particular slot, not the component. Building one singleton
      // therefore never blocks threads that want a different one, but dependencies still take
      // nested locks in dependency order.
      synchronized (local) {
        // Re-read under the lock because another thread may have finished building while this one
        // waited, and its instance must be the one returned.
        local = scopeHolder;
        if (local instanceof MemoizedSentinel) {
          local = new CoroutineScopeHolder();
          // DoubleCheck.reentrantCheck throws IllegalStateException if a recursive call filled the
          // slot during construction with a different object. Without it, two instances of one
          // singleton could escape.
          DoubleCheck.reentrantCheck(scopeHolder, local);
          // Written only after construction finishes, so a reader of the volatile field never sees
          // a half-built object.
          scopeHolder = local;
        }
      }
    }
    return (ScopeProvider) local;
  }

  @Override
  public UserDataStore userDataStore() {
    Object local = userDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataStore;
        if (local instanceof MemoizedSentinel) {
          // Takes the application Context from the module rather than an Activity, so the store
          // holds no reference to any screen.
          local = StorageProvider.provideUserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(userDataStore, local);
          userDataStore = local;
        }
      }
    }
    return (UserDataStore) local;
  }

  @Override
  public PagedSource pagedSource() {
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

  @Override
  public AccountApi accountApi() {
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

  @Override
  public WalletApi walletApi() {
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

  @Override
  public PaymentQueries paymentQueries() {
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

  @Override
  public ProfileApi profileApi() {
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
    return (ProfileApi) local;
  }

  @Override
  public CatalogService catalogService() {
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

  @Override
  public PaymentCommands paymentCommands() {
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

  @Override
  public NotificationSender provideSender() {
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

  @Override
  public ReceiptSource receiptSource() {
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

  @Override
  public DocumentService documentService() {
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
    return (DocumentService) local;
  }

  @Override
  public ShipmentApi shipmentApi() {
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

  @Override
  public OrderApi orderApi() {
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
   * The plain builders named after Impl classes cache nothing. Each is called only from its own
   * memoized accessor, so calling one directly from anywhere else would create a second instance.
   */
  private OrderApiImpl orderApiImpl() {
    return new OrderApiImpl(coroutineOrderApi());
  }

  private PagedSourceImpl pagedSourceImpl() {
    return new PagedSourceImpl(resultSource());
  }

  private ShipmentApiImpl shipmentApiImpl() {
    // Pairs the read-side TransferSource, built on AuthApi, with TransferCommands, built on
    // AuthorizedApi.
    return new ShipmentApiImpl(transferSource(), transferCommands());
  }

  private ReceiptSourceImpl receiptSourceImpl() {
    return new ReceiptSourceImpl(coroutineReceiptSource());
  }

  private NotificationSenderImpl notificationSenderImpl() {
    return new NotificationSenderImpl(beneficiarySource());
  }

  private PaymentQueriesImpl paymentQueriesImpl() {
    // The first call here also forces paymentStatusBatch and, through it, the preferences
    // DataStore.
    return new PaymentQueriesImpl(paymentSource(), paymentStatusBatch());
  }

  private PaymentStatusBatchImpl paymentStatusBatchImpl() {
    return new PaymentStatusBatchImpl(dataStore());
  }

  private AccountApiImpl accountApiImpl() {
    return new AccountApiImpl(coroutineAccountApi());
  }

  private PaymentCommandsImpl paymentCommandsImpl() {
    // Pairs the remote command store, built on AuthorizedApi, with a status source backed by the
    // local string store.
    return new PaymentCommandsImpl(paymentCommandStore(), paymentStatusSource());
  }

  /**
   * Gets the same LocalStore instance as the document repository, because both read stringStore().
   */
  private PaymentStatusSourceImpl paymentStatusSourceImpl() {
    return new PaymentStatusSourceImpl(stringStore());
  }

  private WalletApiImpl walletApiImpl() {
    return new WalletApiImpl(accountSource());
  }

  private ProfileApiImpl profileApiImpl() {
    return new ProfileApiImpl(statementSource());
  }

  /**
   * Built by DocumentApiProvider with no arguments; its only consumer is beneficiarySourceImpl.
   */
  private DocumentApiService documentApiService() {
    Object local = documentApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = documentApiService;
        if (local instanceof MemoizedSentinel) {
          local = DocumentApiProvider.provideDocumentApi();
          DoubleCheck.reentrantCheck(documentApiService, local);
          documentApiService = local;
        }
      }
    }
    return (DocumentApiService) local;
  }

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
   * share the one AuthorizedApi. Order, transfer, payment and document-catalog sources share the
   * one AuthApi.
   */
  private TransferCommandsImpl transferCommandsImpl() {
    return new TransferCommandsImpl(authorizedApi());
  }

  private StatementSourceImpl statementSourceImpl() {
    return new StatementSourceImpl(authorizedApi());
  }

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

  private CoroutineCatalogServiceImpl coroutineCatalogServiceImpl() {
    return new CoroutineCatalogServiceImpl(authorizedApi());
  }

  private CoroutineDocumentCatalogImpl coroutineDocumentCatalogImpl() {
    return new CoroutineDocumentCatalogImpl(authApi());
  }

  private CoroutineOrderApiImpl coroutineOrderApiImpl() {
    return new CoroutineOrderApiImpl(authApi());
  }

  private ResultSourceImpl resultSourceImpl() {
    return new ResultSourceImpl(authorizedApi());
  }

  private TransferSourceImpl transferSourceImpl() {
    return new TransferSourceImpl(authApi());
  }

  private CoroutineReceiptSourceImpl coroutineReceiptSourceImpl() {
    return new CoroutineReceiptSourceImpl(authorizedApi());
  }

  private PaymentSourceImpl paymentSourceImpl() {
    return new PaymentSourceImpl(authApi());
  }

  private CoroutineAccountApiImpl coroutineAccountApiImpl() {
    return new CoroutineAccountApiImpl(authorizedApi());
  }

  private PaymentCommandStoreImpl paymentCommandStoreImpl() {
    return new PaymentCommandStoreImpl(authorizedApi());
  }

  private AccountSourceImpl accountSourceImpl() {
    return new AccountSourceImpl(authorizedApi());
  }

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

  private BeneficiarySourceImpl beneficiarySourceImpl() {
    return new BeneficiarySourceImpl(documentApiService());
  }

  private AuthorizedApi authorizedApi() {
    Object local = authorizedApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizedApi;
        if (local instanceof MemoizedSentinel) {
          // Depends on authApi and paymentStatusBatch, so the first call may hold this slot's lock
          // while taking theirs, and dataStore's beneath paymentStatusBatch. None of those paths
          // calls back into authorizedApi, and the graph must stay free of cycles: a true cycle
          // would recurse without end.
          local = AuthorizedApiProvider.provideAuthorizedApi(authApi(), paymentStatusBatch());
          DoubleCheck.reentrantCheck(authorizedApi, local);
          authorizedApi = local;
        }
      }
    }
    return (AuthorizedApi) local;
  }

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

  private PaymentCommandStore paymentCommandStore() {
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
    return (PaymentCommandStore) local;
  }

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

  private StatementSource statementSource() {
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
    return (StatementSource) local;
  }

  private AuthApi authApi() {
    Object local = authApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authApi;
        if (local instanceof MemoizedSentinel) {
          local = AuthApiProvider.provideAuthApi();
          DoubleCheck.reentrantCheck(authApi, local);
          authApi = local;
        }
      }
    }
    return (AuthApi) local;
  }

  /**
   * The suppression covers the cast to LocalStore<String>. Because of erasure, that cast cannot be
   * checked at runtime, so a wrong element type would only surface where values are read.
   */
  @SuppressWarnings("unchecked")
  private LocalStore<String> stringStore() {
    Object local = stringStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = stringStore;
        if (local instanceof MemoizedSentinel) {
          // Application Context again, so that this store outlives any single Activity.
          local = StringModule.provideStringStore(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(stringStore, local);
          stringStore = local;
        }
      }
    }
    return (LocalStore<String>) local;
  }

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
   * Unchecked for the same erasure reason as stringStore().
   */
  @SuppressWarnings("unchecked")
  private DataStore<Preferences> dataStore() {
    Object local = dataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataStore;
        if (local instanceof MemoizedSentinel) {
          // Single DataStore for the whole process, reached only through paymentStatusBatchImpl.
          local = DataStoreModule.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(module));
          DoubleCheck.reentrantCheck(dataStore, local);
          dataStore = local;
        }
      }
    }
    return (DataStore<Preferences>) local;
  }

  private CatalogServiceImpl catalogServiceImpl() {
    // Catalog and document services share one CoroutineDocumentRepository, and through it the same
    // string store.
    return new CatalogServiceImpl(coroutineCatalogService(), coroutineDocumentRepository());
  }

  private DocumentServiceImpl documentServiceImpl() {
    return new DocumentServiceImpl(coroutineDocumentCatalog(), coroutineDocumentRepository());
  }

  private CoroutineDocumentRepositoryImpl coroutineDocumentRepositoryImpl() {
    return new CoroutineDocumentRepositoryImpl(stringStore());
  }

  public static final class Builder {
    private ApplicationContextModule module;

    private Builder() {}

    public Builder module(ApplicationContextModule module) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // at build().
      module = Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException if module(...) was never called.
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new ApplicationComponent(module);
    }
  }

  /**
   * Each build() gives an independent retained component with its own scope slot.
   */
  private final class FragmentComponentFactory implements ActivityRetainedComponentBuilder {
    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl();
    }
  }

  private final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Holds this retained component's ActivityRetainedLifecycle once it is made. Every call to
     * getActivityRetainedLifecycle on the same instance returns that same object.
     */
    private volatile Object scope = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on every call. An Activity must be set on it before build().
      return new ActivityComponentBuilderImpl();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) scope();
    }

    /**
     * Same double-checked pattern as the application-level slots, but scoped to this retained
     * component only.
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

    private final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      public ActivityComponentBuilderImpl setActivity(Activity activity) {
        // A null activity throws NullPointerException here rather than later.
        activity = Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public AppComponent build() {
        // Throws IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    /**
     * Per-activity graph. It caches nothing except the NavController provider, so its navigators
     * always reflect the activity's current controller lookup.
     */
    private final class ActivityComponentImpl extends AppComponent {
      private final Activity activity;

      /**
       * Created lazily and without a lock. If two threads race, each may build its own provider,
       * but both resolve through navController() on every get(), so they return the same kind of
       * lookup.
       */
      private volatile Provider<NavController> navControllerProvider;

      private ActivityComponentImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Every navigator accessor here delegates to a builder that makes a new object per call.
       */
      @Override
      public FeatureNavigator featureNavigator() {
        return featureNavigatorImpl();
      }

      @Override
      public HomeNavigator homeNavigator() {
        return homeNavigatorImpl();
      }

      @Override
      public SelfieNavigator selfieNavigator() {
        return selfieNavigatorImpl();
      }

      @Override
      public WebPageNavigator webPageNavigator() {
        return webPageNavigatorImpl();
      }

      @Override
      public SettingsNavigator settingsNavigator() {
        return settingsNavigatorImpl();
      }

      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
      }

      @Override
      public SkillsNavigator skillsNavigator() {
        return skillsNavigatorImpl();
      }

      /**
       * No activity-level ViewModel factories are bound, so callers get an empty, immutable set.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.emptySet();
      }

      @Override
      public MembershipNavigator membershipNavigator() {
        return membershipNavigatorImpl();
      }

      @Override
      public RegisterNavigator registerNavigator() {
        return registerNavigatorImpl();
      }

      @Override
      public DashboardNavigator dashboardNavigator() {
        return dashboardNavigatorImpl();
      }

      @Override
      public LoginNavigator loginNavigator() {
        return loginNavigatorImpl();
      }

      @Override
      public PasswordNavigator passwordNavigator() {
        return passwordNavigatorImpl();
      }

      @Override
      public SplashNavigator splashNavigator() {
        return splashNavigatorImpl();
      }

      /**
       * Not cached: every call asks NavigationModule again for this activity's controller.
       */
      private NavController navController() {
        NavController instance = NavigationModule.provideNavController(activity);
        return instance;
      }

      private Provider<NavController> navControllerProvider() {
        Provider<NavController> local = navControllerProvider;
        if (local == null) {
          // 0 is the only id that NavControllerProvider.get accepts.
          local = new NavControllerProvider<>(0);
          navControllerProvider = local;
        }
        return local;
      }

      private DashboardNavigatorImpl dashboardNavigatorImpl() {
        // Navigators are unscoped. Each accessor call returns a new instance holding the
        // controller looked up at that moment.
        DashboardNavigatorImpl dashboardNavigatorImpl = new DashboardNavigatorImpl(navController());
        return dashboardNavigatorImpl;
      }

      private FeatureNavigatorImpl featureNavigatorImpl() {
        FeatureNavigatorImpl featureNavigatorImpl = new FeatureNavigatorImpl(navController());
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

      private MainActivity injectMainActivity(MainActivity instance) {
        // Passes a provider rather than a controller, so the lookup is deferred until MainActivity
        // calls get().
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
          // Any other id is a wiring mistake and is reported as an AssertionError carrying the id.
          if (id != 0) {
            throw new AssertionError(id);
          }
          // The qualified this reaches the enclosing activity component, so the controller always
          // comes from the activity that this component was built with.
          return (T) ActivityComponentImpl.this.navController();
        }
      }
    }
  }
}
