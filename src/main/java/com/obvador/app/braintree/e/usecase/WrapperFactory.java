/*
 * Builds a GetPaypalToken use case on each get() call, handing it the TokenRepository<Object> that
 * its provider returns at that moment. The repository's type argument is fixed to Object here,
 * unlike the generic F-typed factories.
 */
package com.obvador.app.braintree.e.usecase;

import com.obvador.app.braintree.e.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<GetPaypalToken> {
    private final Provider<TokenRepository<Object>> tokenRepositoryProvider;

    public WrapperFactory(Provider<TokenRepository<Object>> provider) {
        this.tokenRepositoryProvider = provider;
    }

    public static WrapperFactory create(Provider<TokenRepository<Object>> provider) {
        return new WrapperFactory(provider);
    }

    @Override
    public GetPaypalToken get() {
        return new GetPaypalToken(tokenRepositoryProvider.get());
    }
}
