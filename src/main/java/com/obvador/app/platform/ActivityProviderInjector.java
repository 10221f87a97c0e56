package com.obvador.app.platform;

import android.app.Activity;

/**
 * Utility class used to set {@link Activity} provider for {@link BaseApplication} subclasses.
 */
public final class ActivityProviderInjector {

    /**
     * Sets the provider for all {@link Activity} instances in the application.
     *
     * @param application      Application
     * @param activityProvider Activity provider
     */
    public static void setActivityProvider(BaseApplication application,
                                           dagger.android.DispatchingAndroidInjector<Object> activityProvider) {
        // This works only from this package because activityProvider has no access modifier, and
        // it assigns the field directly, outside injection.
        application.activityProvider = activityProvider;
    }
}
