/*
 * Dagger factory that builds a new MainTabFragmentFactory on every get from the country config
 * repository and the wishlist fragment factory its providers return.
 */
package com.obvador.app.client.l.d.a.factory;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;

import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<MainTabFragmentFactory> {
  private final Provider<CountryConfigRepository> countryConfigRepositoryProvider;

  /**
   * This provider supplies the WishlistFragmentFactory, which is passed as the second constructor
   * argument.
   */
  private final Provider<WishlistFragmentFactory> gatewayProvider;

  public UseCaseFactory(
      Provider<CountryConfigRepository> countryConfigRepositoryProvider,
      Provider<WishlistFragmentFactory> gatewayProvider) {
    this.countryConfigRepositoryProvider = countryConfigRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public MainTabFragmentFactory get() {
    // Both providers are called on each get, repository first, so a provider that builds new
    // objects yields new ones per call.
    return new MainTabFragmentFactory(countryConfigRepositoryProvider.get(), gatewayProvider.get());
  }

  public static UseCaseFactory create(
      Provider<CountryConfigRepository> countryConfigRepositoryProvider,
      Provider<WishlistFragmentFactory> gatewayProvider) {
    return new UseCaseFactory(countryConfigRepositoryProvider, gatewayProvider);
  }
}
