/*
 * Declares twelve getters, each handing out one navigation or feature object. A component such as
 * AppComponent implements them so that callers can obtain those objects.
 */
package com.quateza.nrna.application.core;

import com.quateza.nrna.application.dashboard.ProfileRoutes;
import com.quateza.nrna.application.feature.FeatureModule;
import com.quateza.nrna.application.home.NavigationRouter;
import com.quateza.nrna.application.login.ReviewFeature;
import com.quateza.nrna.application.membership.HomeNavigator;
import com.quateza.nrna.application.password.IntroNavigator;
import com.quateza.nrna.application.register.LoginNavigator;
import com.quateza.nrna.application.selfie.SplashNavigator;
import com.quateza.nrna.application.settings.SettingsNavigator;
import com.quateza.nrna.application.skills.MainNavigator;
import com.quateza.nrna.application.splash.ProfileNavigator;
import com.quateza.nrna.application.webpage.WelcomeNavigator;

public interface CoreComponent {

    NavigationRouter getNavigationRouter();

    /**
     * The return type, not the getter name, tells which object comes back: for example,
     * getHomeRoutes returns a ReviewFeature and getTransferFeature returns a FeatureModule.
     */
    ReviewFeature getHomeRoutes();

    LoginNavigator getReviewFeature();

    WelcomeNavigator getProfileRoutes();

    IntroNavigator getSearchFeature();

    ProfileNavigator getSettingsFeature();

    HomeNavigator getHelpFeature();

    MainNavigator getLogoutFeature();

    FeatureModule getTransferFeature();

    ProfileRoutes getAccountFeature();

    SplashNavigator getCardFeature();

    SettingsNavigator getStatementFeature();
}
