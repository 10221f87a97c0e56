/*
 * Supplies an AccountRepository2 straight from AddAddressModule.provideAddressRepository, with no
 * other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.AccountRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideQueryClientFactory implements Factory<AccountRepository2> {
  private final AddAddressModule module;

  public ProvideQueryClientFactory(AddAddressModule module) {
    this.module = module;
  }

  public static ProvideQueryClientFactory create(AddAddressModule module) {
    return new ProvideQueryClientFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; the module is asked
   * on every call.
   */
  public static AccountRepository2 provide(AddAddressModule module) {
    return Preconditions.checkNotNull(
        module.provideAddressRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountRepository2 get() {
    return provide(module);
  }
}
