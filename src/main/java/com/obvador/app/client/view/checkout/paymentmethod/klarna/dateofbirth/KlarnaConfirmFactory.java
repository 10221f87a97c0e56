/*
 * Supplies a new KlarnaDateOfBirthViewModelImpl on each request, built from a CheckoutOrder
 * provider and a KlarnaPaymentNavigator provider held since construction. The static create method
 * and the public constructor are equivalent ways to obtain the factory.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator;

import javax.inject.Provider;

/**
 * Factory for the Klarna date of birth view model.
 */
public final class KlarnaConfirmFactory implements dagger.internal.Factory<KlarnaDateOfBirthViewModelImpl> {

    private final Provider<CheckoutOrder> paymentServiceProvider;

    private final Provider<KlarnaPaymentNavigator> klarnaPresenterProvider;

    public KlarnaConfirmFactory(Provider<CheckoutOrder> paymentServiceProvider,
                                Provider<KlarnaPaymentNavigator> klarnaPresenterProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.klarnaPresenterProvider = klarnaPresenterProvider;
    }

    public static KlarnaConfirmFactory create(
            Provider<CheckoutOrder> paymentServiceProvider,
            Provider<KlarnaPaymentNavigator> klarnaPresenterProvider) {
        return new KlarnaConfirmFactory(paymentServiceProvider, klarnaPresenterProvider);
    }

    /**
     * Neither provider is consulted until this runs, so the view model receives whatever the
     * providers return at that moment, with the order first and the navigator second.
     */
    @Override
    public KlarnaDateOfBirthViewModelImpl get() {
        return new KlarnaDateOfBirthViewModelImpl(paymentServiceProvider.get(), klarnaPresenterProvider.get());
    }
}
