/*
 * Supplies PaypalPresenter objects to Dagger, linking the PayPal screen to the view model layer
 * and to the payment request builder. The view model provider is typed by the PaypalViewModel
 * interface, so any implementation bound to that type can feed the presenter. The request factory
 * provider expects the type that BraintreeClientFactory returns.
 */
package com.obvador.app.braintree.g.paypalui;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.braintree.payment.PayPalRequestFactory;
import com.obvador.app.braintree.f.paypal.viewmodel.PaypalViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PaypalPresenter from the AppCompatActivity instance, the view model and the request
 * factory, all resolved per call.
 */
public final class PresenterFactory implements Factory<PaypalPresenter> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<PaypalViewModel> viewModelProvider;
    private final Provider<PayPalRequestFactory> paypalRequestFactoryProvider;

    public PresenterFactory(Provider<AppCompatActivity> provider, Provider<PaypalViewModel> provider2, Provider<PayPalRequestFactory> provider3) {
        this.activityProvider = provider;
        this.viewModelProvider = provider2;
        this.paypalRequestFactoryProvider = provider3;
    }

    public static PresenterFactory create(Provider<AppCompatActivity> provider, Provider<PaypalViewModel> provider2, Provider<PayPalRequestFactory> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    @Override
    public PaypalPresenter get() {
        // The arguments follow the PaypalPresenter constructor order: activity, then view model,
        // then request factory. Each provider is read anew on every call.
        return new PaypalPresenter(activityProvider.get(), viewModelProvider.get(), paypalRequestFactoryProvider.get());
    }
}
