/*
 * Stand-in for the Play store's in-app update service, which is not on this host (Play Core answers
 * "API not available", and the splash would skip its update check). Robolectric
 * shadows AppUpdateManagerFactory.create with Play Core's own FakeAppUpdateManager, which answers
 * "no update available"; the app's update check runs as written against it.
 */
package stubs.playcore;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    @Implementation
    public static AppUpdateManager create(Context context) {
        return new FakeAppUpdateManager(context);
    }
}
