/*
 * Supplies a CountryConfigRepository straight from CardModule.getPrefs. The module is the
 * factory's only input, and it is called again on each get().
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformServiceFactory implements Factory<CountryConfigRepository> {
  private final CardModule module;

  public PlatformServiceFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public CountryConfigRepository get() {
    return proxyProvidePlatformService(module);
  }

  public static PlatformServiceFactory create(CardModule module) {
    return new PlatformServiceFactory(module);
  }

  public static CountryConfigRepository proxyProvidePlatformService(CardModule instance) {
    // A null from getPrefs is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
