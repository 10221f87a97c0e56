/*
 * Supplies a SearchRepository straight from
 * CountrySwitcherSelectCountryModule.getSwitchCountryInteractor, with no other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Factory<SearchRepository> {
  private final CountrySwitcherSelectCountryModule module;

  public ProvideCacheFactory(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  public static ProvideCacheFactory create(CountrySwitcherSelectCountryModule module) {
    return new ProvideCacheFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; each call asks the
   * module again.
   */
  public static SearchRepository provide(CountrySwitcherSelectCountryModule module) {
    return Preconditions.checkNotNull(
        module.getSwitchCountryInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    return provide(module);
  }
}
