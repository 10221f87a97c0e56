/*
 * Supplies an AddressBookStateState that is the AddressBookState instance fetched from the
 * provider on each get(). AddAddressActivityComponent.bindDeliveryUseCase is called with that
 * value first, then the same object is null-checked and returned, so AddressBookState must be
 * assignable to AddressBookStateState.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.presentation.AddressBookState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressBookStateFactory implements Factory<AddressBookStateState> {
  private final AddAddressActivityComponent module;

  private final Provider<AddressBookState> providesProvider;

  public ProvideAddressBookStateFactory(
      AddAddressActivityComponent module, Provider<AddressBookState> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideAddressBookStateFactory create(
      AddAddressActivityComponent module, Provider<AddressBookState> providesProvider) {
    return new ProvideAddressBookStateFactory(module, providesProvider);
  }

  public static AddressBookStateState provide(
      AddAddressActivityComponent module, AddressBookState provides) {
    // Called before the null check, so it also sees a null argument; provide returns the argument,
    // not this call's result.
    module.bindDeliveryUseCase(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressBookStateState get() {
    // Each call reads the provider again; nothing is cached.
    return provide(module, providesProvider.get());
  }
}
