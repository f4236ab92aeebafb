/*
 * Declares the injection component for the notification screen. A Factory builds it from an
 * AppComponent and a CoreComponent, after which inject fills in a NotificationFragment.
 */
package com.quateza.nrna.notification.di.component;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.notification.presentation.NotificationFragment;

public interface NotificationComponent {
    void inject(NotificationFragment notificationFragment);

    interface Factory {
        NotificationComponent build(AppComponent baseComponent, CoreComponent applicationComponent);
    }
}
