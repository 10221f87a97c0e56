/*
 * Dagger factory that builds a DeferredTokenRepository for effect type F from a TokenApi and a
 * MonadDefer. Both come from providers read inside get(), so each call resolves them again. The
 * static create() only forwards its two providers to the constructor, with F inferred from them.
 */
package com.obvador.app.braintree.domain.factory;

import arrow.effects.typeclasses.MonadDefer;

import com.obvador.app.braintree.data.network.api.TokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenServiceFactory<F> implements Factory<DeferredTokenRepository<F>> {
    private final Provider<TokenApi> tokenApiProvider;
    private final Provider<MonadDefer<F>> monadDeferProvider;

    public TokenServiceFactory(Provider<TokenApi> tokenApiProvider, Provider<MonadDefer<F>> provider) {
        this.tokenApiProvider = tokenApiProvider;
        this.monadDeferProvider = provider;
    }

    public static <F> TokenServiceFactory<F> create(Provider<TokenApi> tokenApiProvider2, Provider<MonadDefer<F>> provider) {
        return new TokenServiceFactory<>(tokenApiProvider2, provider);
    }

    @Override
    public DeferredTokenRepository<F> get() {
        return new DeferredTokenRepository<>(tokenApiProvider.get(), monadDeferProvider.get());
    }
}
