/*
 * Builds a KlarnaPaymentNavigatorImpl on request from two stored providers, one for the
 * KlarnaPaymentActivity and one for a Navigator, and hands it out through Dagger's Factory
 * interface.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna;

import com.obvador.app.client.navigation.Navigator;

import javax.inject.Provider;

/**
 * Factory for the Klarna payment navigator.
 */
public final class KlarnaPaymentFactory implements dagger.internal.Factory<KlarnaPaymentNavigatorImpl> {

    private final Provider<KlarnaPaymentActivity> activityProvider;

    private final Provider<Navigator> cardServiceProvider;

    public KlarnaPaymentFactory(Provider<KlarnaPaymentActivity> activityProvider,
                                Provider<Navigator> cardServiceProvider) {
        this.activityProvider = activityProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    public static KlarnaPaymentFactory create(Provider<KlarnaPaymentActivity> activityProvider,
                                              Provider<Navigator> cardServiceProvider) {
        return new KlarnaPaymentFactory(activityProvider, cardServiceProvider);
    }

    /**
     * Each call asks both providers again and constructs a new navigator, so no instance is cached
     * here; the activity is passed first and the Navigator second.
     */
    @Override
    public KlarnaPaymentNavigatorImpl get() {
        return new KlarnaPaymentNavigatorImpl(activityProvider.get(),cardServiceProvider.get());
    }
}
