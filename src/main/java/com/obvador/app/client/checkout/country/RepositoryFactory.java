/*
 * Dagger factory that builds a fresh CountryConfigChangeHandler on each get, pulling one
 * ResetCartItemsCount and one ProcessCountryConfigChangeUseCase from the providers given at
 * construction.
 */
package com.obvador.app.client.checkout.country;

import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CountryConfigChangeHandler> {
  private final Provider<ResetCartItemsCount> apiProvider;

  private final Provider<ProcessCountryConfigChangeUseCase> mapperProvider;

  public RepositoryFactory(
      Provider<ResetCartItemsCount> apiProvider,
      Provider<ProcessCountryConfigChangeUseCase> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CountryConfigChangeHandler get() {
    // Arguments are positional: the ResetCartItemsCount goes first and the use case second,
    // whatever the field names say; both providers are asked anew on every call.
    return new CountryConfigChangeHandler(apiProvider.get(), mapperProvider.get());
  }

  public static RepositoryFactory create(
      Provider<ResetCartItemsCount> apiProvider,
      Provider<ProcessCountryConfigChangeUseCase> mapperProvider) {
    return new RepositoryFactory(apiProvider, mapperProvider);
  }
}
