/*
 * Dagger factory that assembles a CountryChangeViewModel from seven providers, calling each one on
 * every get so each call returns a new view model. One input is the same
 * CountryConfigChangeHandler type that RepositoryFactory in the checkout.country package builds,
 * and another is an Observable of CountryConfig that the view model receives exactly as the
 * provider returns it.
 */
package com.obvador.app.client.ui.country;

import com.obvador.app.client.checkout.country.CountryConfigChangeHandler;
import com.obvador.app.client.country.change.CountryChangeViewModel;
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker;
import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.core.repository.CountryConfigRepository;
import com.obvador.app.platform.session.bag.BagItemsCountUseCase;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.ui.country.CurrentCountryItemViewModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Builds a new CountryChangeViewModel per get. Field names do not match their types: userProvider
 * supplies the CountryConfigRepository, routerProvider the CountryConfigChangeHandler,
 * networkProvider the BagItemsCountUseCase, storageProvider the Navigator, analyticsProvider the
 * CountryChangeTracker and sessionProvider an Observable of CountryConfig.
 */
public final class ViewModelFactory implements Factory<CountryChangeViewModel> {
  /**
   * Supplies the CurrentCountryItemViewModel, the first constructor argument.
   */
  private final Provider<CurrentCountryItemViewModel> contextProvider;

  private final Provider<CountryConfigRepository> userProvider;

  private final Provider<CountryConfigChangeHandler> routerProvider;

  private final Provider<BagItemsCountUseCase> networkProvider;

  private final Provider<Navigator> storageProvider;

  /**
   * Declared as a Provider of ContentTracker; its value is the sixth constructor argument.
   */
  private final Provider<ContentTracker> analyticsProvider;

  /**
   * The Observable it yields is passed as the last argument as is; this factory neither subscribes
   * to it nor checks it for null.
   */
  private final Provider<Observable<CountryConfig>> sessionProvider;

  public ViewModelFactory(
      Provider<CurrentCountryItemViewModel> contextProvider,
      Provider<CountryConfigRepository> userProvider,
      Provider<CountryConfigChangeHandler> routerProvider,
      Provider<BagItemsCountUseCase> networkProvider,
      Provider<Navigator> storageProvider,
      Provider<ContentTracker> analyticsProvider,
      Provider<Observable<CountryConfig>> sessionProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CountryChangeViewModel get() {
    // Providers are called in field order, left to right, and must match the
    // CountryChangeViewModel constructor's parameter order exactly; no value is null-checked here.
    return new CountryChangeViewModel(
        contextProvider.get(),
        userProvider.get(),
        routerProvider.get(),
        networkProvider.get(),
        storageProvider.get(),
        analyticsProvider.get(),
        sessionProvider.get());
  }

  public static ViewModelFactory create(
      Provider<CurrentCountryItemViewModel> contextProvider,
      Provider<CountryConfigRepository> userProvider,
      Provider<CountryConfigChangeHandler> routerProvider,
      Provider<BagItemsCountUseCase> networkProvider,
      Provider<Navigator> storageProvider,
      Provider<ContentTracker> analyticsProvider,
      Provider<Observable<CountryConfig>> sessionProvider) {
    // Static shorthand for the constructor with the same seven providers in the same order.
    return new ViewModelFactory(contextProvider, userProvider, routerProvider, networkProvider, storageProvider, analyticsProvider, sessionProvider);
  }
}
