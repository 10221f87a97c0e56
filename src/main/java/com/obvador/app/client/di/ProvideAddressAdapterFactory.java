/*
 * Supplies an AddAddressValidator by passing an AddressFormValidator to
 * ValidatorModule.bindAddressSource. The AddressFormValidator is taken from its provider on each
 * get() call and nothing is cached here.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.address.validation.AddressFormValidator;
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressAdapterFactory implements Factory<AddAddressValidator> {
  private final ValidatorModule module;

  private final Provider<AddressFormValidator> addressSourceProvider;

  public ProvideAddressAdapterFactory(
      ValidatorModule module, Provider<AddressFormValidator> addressSourceProvider) {
    this.module = module;
    this.addressSourceProvider = addressSourceProvider;
  }

  public static ProvideAddressAdapterFactory create(
      ValidatorModule module, Provider<AddressFormValidator> addressSourceProvider) {
    return new ProvideAddressAdapterFactory(module, addressSourceProvider);
  }

  /**
   * bindAddressSource returns its argument, so the result is the AddressFormValidator itself, and
   * the NullPointerException with this message is thrown only when that argument is null.
   */
  public static AddAddressValidator provide(ValidatorModule module, AddressFormValidator addressSource) {
    return Preconditions.checkNotNull(
        module.bindAddressSource(addressSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddAddressValidator get() {
    // No caching happens here; each call reads the provider afresh.
    return provide(module, addressSourceProvider.get());
  }
}
