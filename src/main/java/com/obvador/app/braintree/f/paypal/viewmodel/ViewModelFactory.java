package com.obvador.app.braintree.f.paypal.viewmodel;

import com.obvador.app.braintree.e.usecase.GetPaypalToken;

import i.c.c;

import javax.inject.Provider;

/**
 * Each get() creates a new PaypalViewModelImpl. The GetPaypalToken provider is consulted only
 * then, never at construction.
 */
public final class ViewModelFactory implements c<PaypalViewModelImpl> {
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
