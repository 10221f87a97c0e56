/*
 * Supplies an Observable<CountryConfig> through Dagger by calling
 * CountrySwitcherSelectCountryModule.getCountryObservable on each get(). No providers are needed,
 * and nothing is stored besides the module.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class DataStreamObservableFactory implements Factory<Observable<CountryConfig>> {
  private final CountrySwitcherSelectCountryModule module;

  public DataStreamObservableFactory(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  @Override
  public Observable<CountryConfig> get() {
    return provideDataStreamObservable(module);
  }

  public static DataStreamObservableFactory create(CountrySwitcherSelectCountryModule module) {
    return new DataStreamObservableFactory(module);
  }

  public static Observable<CountryConfig> provideDataStreamObservable(
      CountrySwitcherSelectCountryModule instance) {
    // Only the Observable reference is checked for null; the CountryConfig items it later emits
    // are not examined here.
    return Preconditions.checkNotNull(instance.getCountryObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
