package com.obvador.app.client.view.main.onboarding;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.navigation.Navigator;

import dagger.android.DispatchingAndroidInjector;

/**
 * {@link OnboardingActivityInjector} is the class that inject dependencies inside {@link MissguidedOnboardingActivity}.
 */
public final class OnboardingActivityInjector {

    // --------------------------------------------------------------------------------------------
    // Inject
    // --------------------------------------------------------------------------------------------

    /**
     *
     * @param instance instance to inject.
     * @param injector injector to inject.
     */
    public static void injectFragmentInjector(final MissguidedOnboardingActivity instance, final DispatchingAndroidInjector<Object> injector) {
        // Writes the activity field directly, which works because the activity is in this package
        // and the field is not private.
        instance.fragmentDispatchingAndroidInjector = injector;
    }

    /**
     *
     * @param instance instance to inject.
     * @param value navigator to inject.
     */
    public static void injectAppSettings(final MissguidedOnboardingActivity instance, final Navigator value) {
        // Sets the activity's navigator field, not any app settings.
        instance.navigator = value;
    }
}
