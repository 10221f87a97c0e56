/*
 * Supplies an Observer<CountryConfig>, the receiving side unlike DataStreamObservableFactory's
 * Observable, through Dagger from CountrySwitcherSelectCountryModule.getCountryStream. The module
 * is called on each get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class DataStreamSingleFactory implements Factory<Observer<CountryConfig>> {
  private final CountrySwitcherSelectCountryModule module;

  public DataStreamSingleFactory(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  @Override
  public Observer<CountryConfig> get() {
    return provideDataStreamSingle(module);
  }

  public static DataStreamSingleFactory create(CountrySwitcherSelectCountryModule module) {
    return new DataStreamSingleFactory(module);
  }

  public static Observer<CountryConfig> provideDataStreamSingle(
      CountrySwitcherSelectCountryModule instance) {
    // A null Observer from getCountryStream raises NullPointerException; otherwise the module's
    // reference is returned unchanged.
    return Preconditions.checkNotNull(instance.getCountryStream(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
