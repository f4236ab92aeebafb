/*
 * Lists the dependencies a parent component exposes to feature components, one accessor per type.
 * The accessor names do not describe their return types, so callers go by type.
 * DaggerChangePasswordComponent reads repository(), sessionComponent() and settingsComponent()
 * from it and treats a null result as an error.
 */
package com.quateza.nrna.base.di.component;

import app.accounts.api.AccountApi;
import app.catalog.api.CatalogService;
import app.catalog.api.NccService;
import app.common.scope.ScopeProvider;
import app.notify.api.NotificationSender;
import app.orders.api.OrderApi;
import app.orders.api.ReceiptSource;
import app.paging.api.PagedSource;
import app.payments.api.PaymentCommands;
import app.payments.api.PaymentQueries;
import app.election.repository.VotingRepository;
import app.shipping.api.ShipmentApi;
import app.wallet.api.WalletApi;

import com.quateza.nrna.base.data.UserDataStore;

public interface AppComponent {

    ScopeProvider settingsComponent();

    ShipmentApi featureComponent();

    PaymentQueries paymentComponent();

    PagedSource networkComponent();

    AccountApi storageComponent();

    NotificationSender cacheComponent();

    NccService analyticsComponent();

    OrderApi syncComponent();

    ReceiptSource sessionComponent();

    VotingRepository profileComponent();

    PaymentCommands uiComponent();

    WalletApi authComponent();

    CatalogService dispatchers();

    UserDataStore repository();
}
