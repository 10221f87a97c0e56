/*
 * Supplies a MiscellaneousTracker straight from
 * CountrySwitcherSelectCountryModule.getCountryRepository, with no other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHelperFactory implements Factory<MiscellaneousTracker> {
  private final CountrySwitcherSelectCountryModule module;

  public ProvideHelperFactory(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  public static ProvideHelperFactory create(CountrySwitcherSelectCountryModule module) {
    return new ProvideHelperFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; each call asks the
   * module again.
   */
  public static MiscellaneousTracker provide(CountrySwitcherSelectCountryModule module) {
    return Preconditions.checkNotNull(
        module.getCountryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MiscellaneousTracker get() {
    return provide(module);
  }
}
