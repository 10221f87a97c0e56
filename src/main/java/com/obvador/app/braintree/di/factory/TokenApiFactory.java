/*
 * Supplies a TokenApi by calling provideTokenApi on the stored TokenDependencies each time get()
 * runs, with no caching here.
 */
package com.obvador.app.braintree.di.factory;

import com.obvador.app.braintree.data.network.api.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenApiFactory implements Factory<TokenApi> {
  private final TokenDependencies module;

  public TokenApiFactory(TokenDependencies module) {
    this.module = module;
  }

  @Override
  public TokenApi get() {
    return provideTokenApi(module);
  }

  public static TokenApiFactory create(TokenDependencies module) {
    return new TokenApiFactory(module);
  }

  public static TokenApi provideTokenApi(TokenDependencies instance) {
      TokenApi result = instance.provideTokenApi();
      // A null from the module ends in NullPointerException here rather than reaching the caller.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
