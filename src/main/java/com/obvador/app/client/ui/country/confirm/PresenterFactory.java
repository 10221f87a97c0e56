/*
 * Dagger factory that builds a new CountryConfirmViewModel on every get, reading all five
 * providers once per call and passing their values positionally, starting with an Observable of
 * CountryConfig. The ProcessCountryConfigChangeUseCase it passes is the type that ServiceFactory
 * in the checkout.country package builds.
 */
package com.obvador.app.client.ui.country.confirm;

import com.obvador.app.client.checkout.country.ProcessCountryConfigChangeUseCase;
import com.obvador.app.client.country.confirm.CountryConfirmViewModel;
import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.core.repository.CountryConfigRepository;
import com.obvador.app.platform.countrysetup.WishListSetUpUseCase;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds a new CountryConfirmViewModel per get. userProvider supplies the CountryConfigRepository,
 * repositoryProvider the ProcessCountryConfigChangeUseCase, storageProvider the Navigator and
 * setUpProvider the WishListSetUpUseCase.
 */
public final class PresenterFactory implements Factory<CountryConfirmViewModel> {
  /**
   * Supplies the Observable of CountryConfig handed to the view model as its first argument; this
   * factory does not subscribe to it.
   */
  private final Provider<Observable<CountryConfig>> countrySelectionProvider;

  private final Provider<CountryConfigRepository> userProvider;

  private final Provider<ProcessCountryConfigChangeUseCase> repositoryProvider;

  private final Provider<Navigator> storageProvider;

  private final Provider<WishListSetUpUseCase> setUpProvider;

  public PresenterFactory(
      Provider<Observable<CountryConfig>> countrySelectionProvider,
      Provider<CountryConfigRepository> userProvider,
      Provider<ProcessCountryConfigChangeUseCase> repositoryProvider,
      Provider<Navigator> storageProvider,
      Provider<WishListSetUpUseCase> setUpProvider) {
    this.countrySelectionProvider = countrySelectionProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.setUpProvider = setUpProvider;
  }

  @Override
  public CountryConfirmViewModel get() {
    // Arguments follow the CountryConfirmViewModel constructor order; the providers are invoked
    // left to right and their results are not null-checked here.
    return new CountryConfirmViewModel(
        countrySelectionProvider.get(),
        userProvider.get(),
        repositoryProvider.get(),
        storageProvider.get(),
        setUpProvider.get());
  }

  public static PresenterFactory create(
      Provider<Observable<CountryConfig>> countrySelectionProvider,
      Provider<CountryConfigRepository> userProvider,
      Provider<ProcessCountryConfigChangeUseCase> repositoryProvider,
      Provider<Navigator> storageProvider,
      Provider<WishListSetUpUseCase> setUpProvider) {
    // Static shorthand for the constructor taking the same five providers in the same order; it
    // performs no checks of its own.
    return new PresenterFactory(countrySelectionProvider, userProvider, repositoryProvider, storageProvider, setUpProvider);
  }
}
