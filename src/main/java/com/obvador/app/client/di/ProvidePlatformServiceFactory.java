/*
 * Supplies a CountryPickerViewModel that is the AddressBookInteractor read from the provider on
 * each get(). AddAddressActivityComponent.bindAddressBookInteractor is called with it, then the
 * same object is null-checked and returned, so AddressBookInteractor must be assignable to
 * CountryPickerViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.addressbook.interactor.AddressBookInteractor;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlatformServiceFactory implements Factory<CountryPickerViewModel> {
  private final AddAddressActivityComponent module;

  private final Provider<AddressBookInteractor> providesProvider;

  public ProvidePlatformServiceFactory(
      AddAddressActivityComponent module, Provider<AddressBookInteractor> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvidePlatformServiceFactory create(
      AddAddressActivityComponent module, Provider<AddressBookInteractor> providesProvider) {
    return new ProvidePlatformServiceFactory(module, providesProvider);
  }

  public static CountryPickerViewModel provide(
      AddAddressActivityComponent module, AddressBookInteractor provides) {
    // Invoked ahead of the null check; provide returns the argument, not this call's result.
    module.bindAddressBookInteractor(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryPickerViewModel get() {
    // No caching; the provider is read each time.
    return provide(module, providesProvider.get());
  }
}
