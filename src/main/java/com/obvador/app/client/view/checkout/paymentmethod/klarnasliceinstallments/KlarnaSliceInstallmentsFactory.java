/*
 * Produces a KlarnaSliceInstallmentsActivityNavigator that pairs the slice-in-installments payment
 * activity with a Navigator. Both come from providers that are stored when the factory is created.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments;

import com.obvador.app.client.navigation.Navigator;

import javax.inject.Provider;

/**
 * Factory for the Klarna slice in installments activity navigator.
 */
public final class KlarnaSliceInstallmentsFactory implements dagger.internal.Factory<KlarnaSliceInstallmentsActivityNavigator> {

    /**
     * Resolved on every get call, so the navigator is tied to whichever activity instance the
     * provider returns at that point.
     */
    private final Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider;
    private final Provider<Navigator> cardServiceProvider;

    public KlarnaSliceInstallmentsFactory(Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider,
                                          Provider<Navigator> cardServiceProvider) {
        this.activityProvider = activityProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    public static KlarnaSliceInstallmentsFactory create(Provider<KlarnaSliceInInstallmentsPaymentActivity> activityProvider,
                                                        Provider<Navigator> cardServiceProvider) {
        return new KlarnaSliceInstallmentsFactory(activityProvider, cardServiceProvider);
    }

    /**
     * Constructs a new navigator on each call, with the activity first and the Navigator second;
     * nothing is cached between calls.
     */
    @Override
    public KlarnaSliceInstallmentsActivityNavigator get() {
        return new KlarnaSliceInstallmentsActivityNavigator(activityProvider.get(), cardServiceProvider.get());
    }
}
