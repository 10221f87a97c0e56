/*
 * Creates a PaypalViewModelImpl on each get() from the GetPaypalToken its provider yields then.
 * That is the type WrapperFactory produces, so the two can be chained. The static create() only
 * calls the constructor.
 */
package com.obvador.app.braintree.f.paypal.viewmodel;

import com.obvador.app.braintree.e.usecase.GetPaypalToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PaypalViewModelImpl> {
    private final Provider<GetPaypalToken> getPaypalTokenProvider;

    public ViewModelFactory(Provider<GetPaypalToken> provider) {
        this.getPaypalTokenProvider = provider;
    }

    public static ViewModelFactory create(Provider<GetPaypalToken> provider) {
        return new ViewModelFactory(provider);
    }

    @Override
    public PaypalViewModelImpl get() {
        return new PaypalViewModelImpl(getPaypalTokenProvider.get());
    }
}
