/*
 * Assembles a BraintreeTokenRepository for effect type F from a TokenFactory, a NetworkTokenMapper
 * and a MonadDefer, each taken from its provider at get() time. The same F has to flow through the
 * TokenFactory, the MonadDefer and the result, and the generic signatures check this at compile
 * time. create() is a static equivalent of the constructor that infers F from its arguments.
 */
package com.obvador.app.braintree.token;

import arrow.effects.typeclasses.MonadDefer;

import com.obvador.app.braintree.mapper.NetworkTokenMapper;
import com.obvador.app.braintree.domain.factory.TokenFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory<F> implements Factory<BraintreeTokenRepository<F>> {
    private final Provider<TokenFactory<F>> tokenFactoryProvider;
    private final Provider<NetworkTokenMapper> networkTokenMapperProvider;
    private final Provider<MonadDefer<F>> monadDeferProvider;

    public PaymentRepositoryFactory(Provider<TokenFactory<F>> provider, Provider<NetworkTokenMapper> provider2, Provider<MonadDefer<F>> provider3) {
        this.tokenFactoryProvider = provider;
        this.networkTokenMapperProvider = provider2;
        this.monadDeferProvider = provider3;
    }

    public static <F> PaymentRepositoryFactory<F> create(Provider<TokenFactory<F>> provider, Provider<NetworkTokenMapper> provider2, Provider<MonadDefer<F>> provider3) {
        return new PaymentRepositoryFactory<>(provider, provider2, provider3);
    }

    @Override
    public BraintreeTokenRepository<F> get() {
        return new BraintreeTokenRepository<>(tokenFactoryProvider.get(), networkTokenMapperProvider.get(), monadDeferProvider.get());
    }
}
