package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.client.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link Navigator}.
 */
public final class NavigationFactory implements Factory<Navigator> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    // Provider of activity
    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Constructor.
     */
    public NavigationFactory(KlarnaSliceInInstallmentsPaymentModule module,
                             Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        // The activity is resolved only through the Provider, when get() runs.
        this.activityProvider = activityProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param activityProvider the activity provider.
     * @return the new instance.
     */
    public static NavigationFactory create(KlarnaSliceInInstallmentsPaymentModule module,
                                           Provider<AppCompatActivity> activityProvider) {
        return new NavigationFactory(module, activityProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param activity the activity.
     * @return the result.
     */
    public static Navigator provideNavigation(KlarnaSliceInInstallmentsPaymentModule module,
                                              AppCompatActivity activity) {
        // The module's provideDialogs builds the Navigator from the activity passed in. A null
        // result throws NullPointerException on the next line.
        Navigator result = module.provideDialogs(activity);
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Navigator get() {
        // A fresh Navigator is requested for each get(), built from whatever activity the provider
        // yields at that moment.
        return provideNavigation(module, activityProvider.get());
    }
}
