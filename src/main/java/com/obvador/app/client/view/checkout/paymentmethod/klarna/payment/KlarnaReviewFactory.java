/*
 * Creates a KlarnaPaymentViewModelImpl from three providers: a CheckoutOrder, a
 * KlarnaPaymentNavigator and a KlarnaStatusUpdater. The providers are stored at construction,
 * through either the constructor or the static create method, and are resolved only when get is
 * called.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.payment;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator;

import javax.inject.Provider;

/**
 * Factory for the Klarna authorization view model.
 */
public final class KlarnaReviewFactory implements dagger.internal.Factory<KlarnaPaymentViewModelImpl> {

    private final Provider<CheckoutOrder> paymentServiceProvider;

    private final Provider<KlarnaPaymentNavigator> klarnaPresenterProvider;

    /**
     * Supplies the KlarnaStatusUpdater, which becomes the third constructor argument of the view
     * model.
     */
    private final Provider<KlarnaStatusUpdater> priceProvider;

    public KlarnaReviewFactory(Provider<CheckoutOrder> paymentServiceProvider,
                               Provider<KlarnaPaymentNavigator> klarnaPresenterProvider,
                               Provider<KlarnaStatusUpdater> priceProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.klarnaPresenterProvider = klarnaPresenterProvider;
        this.priceProvider = priceProvider;
    }

    public static KlarnaReviewFactory create(
            Provider<CheckoutOrder> paymentServiceProvider,
            Provider<KlarnaPaymentNavigator> klarnaPresenterProvider,
            Provider<KlarnaStatusUpdater> priceProvider) {
        return new KlarnaReviewFactory(paymentServiceProvider, klarnaPresenterProvider, priceProvider);
    }

    /**
     * Every call yields a new view model, with the three provider results passed in the same order
     * the fields are declared; no instance is kept between calls.
     */
    @Override
    public KlarnaPaymentViewModelImpl get() {
        return new KlarnaPaymentViewModelImpl(paymentServiceProvider.get(), klarnaPresenterProvider.get(),
                priceProvider.get());
    }
}
