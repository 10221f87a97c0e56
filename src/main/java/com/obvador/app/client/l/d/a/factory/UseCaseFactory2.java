/*
 * Dagger factory that builds a new BottomNavigationItemFactory on each get from an
 * ObserveFavouritesCount and a CountryConfigRepository obtained from its two providers.
 */
package com.obvador.app.client.l.d.a.factory;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;

import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount;

import javax.inject.Provider;

public final class UseCaseFactory2 implements Factory<BottomNavigationItemFactory> {
  private final Provider<ObserveFavouritesCount> observeFavouritesCountProvider;

  /**
   * Supplies the CountryConfigRepository, not a user object; it fills the second constructor slot.
   */
  private final Provider<CountryConfigRepository> userProvider;

  public UseCaseFactory2(
      Provider<ObserveFavouritesCount> observeFavouritesCountProvider,
      Provider<CountryConfigRepository> userProvider) {
    this.observeFavouritesCountProvider = observeFavouritesCountProvider;
    this.userProvider = userProvider;
  }

  @Override
  public BottomNavigationItemFactory get() {
    // Argument order follows the BottomNavigationItemFactory constructor: the favourites-count use
    // case first, the repository second, each fetched afresh per call.
    return new BottomNavigationItemFactory(observeFavouritesCountProvider.get(), userProvider.get());
  }

  public static UseCaseFactory2 create(
      Provider<ObserveFavouritesCount> observeFavouritesCountProvider,
      Provider<CountryConfigRepository> userProvider) {
    return new UseCaseFactory2(observeFavouritesCountProvider, userProvider);
  }
}
