/*
 * Dagger factory producing a new ProcessCountryConfigChangeUseCase on every get from four injected
 * providers: a miscellaneous tracker, the country config repository, the search repository and an
 * event tracker.
 */
package com.obvador.app.client.checkout.country;

import com.obvador.app.client.analytics.exponea.ExponeaEventTracker;
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker;
import com.obvador.app.platform.core.repository.CountryConfigRepository;
import com.obvador.app.platform.repository2.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ProcessCountryConfigChangeUseCase> {
  /**
   * Field names do not describe their contents: this one supplies the MiscellaneousTracker,
   * settingsProvider the CountryConfigRepository, storeProvider the SearchRepository and
   * cacheProvider the event tracker.
   */
  private final Provider<MiscellaneousTracker> clientProvider;

  private final Provider<CountryConfigRepository> settingsProvider;

  private final Provider<SearchRepository> storeProvider;

  private final Provider<ExponeaEventTracker> cacheProvider;

  public ServiceFactory(
      Provider<MiscellaneousTracker> clientProvider,
      Provider<CountryConfigRepository> settingsProvider,
      Provider<SearchRepository> storeProvider,
      Provider<ExponeaEventTracker> cacheProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProcessCountryConfigChangeUseCase get() {
    // Providers are called left to right in constructor-argument order, and whatever they return
    // is passed straight through with no null check here.
    return new ProcessCountryConfigChangeUseCase(
        clientProvider.get(), settingsProvider.get(), storeProvider.get(), cacheProvider.get());
  }

  public static ServiceFactory create(
      Provider<MiscellaneousTracker> clientProvider,
      Provider<CountryConfigRepository> settingsProvider,
      Provider<SearchRepository> storeProvider,
      Provider<ExponeaEventTracker> cacheProvider) {
    return new ServiceFactory(clientProvider, settingsProvider, storeProvider, cacheProvider);
  }
}
