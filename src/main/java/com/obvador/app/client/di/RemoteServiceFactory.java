/*
 * Supplies CountryConfigRepository through Dagger from VoucherModule.provideRemoteService, which
 * looks the repository up in Koin on each call.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteServiceFactory implements Factory<CountryConfigRepository> {
  private final VoucherModule module;

  public RemoteServiceFactory(VoucherModule module) {
    this.module = module;
  }

  @Override
  public CountryConfigRepository get() {
    return provideRemoteService(module);
  }

  public static RemoteServiceFactory create(VoucherModule module) {
    return new RemoteServiceFactory(module);
  }

  public static CountryConfigRepository provideRemoteService(VoucherModule instance) {
    // provideRemoteService is package-private in VoucherModule, so this call relies on both
    // classes sharing the package; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
