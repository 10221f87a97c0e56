/*
 * Supplies an AddressBookViewModel whose instance is the AddAddressViewModel taken from the
 * provider on each get(). The module method is called with that value, and the same object is then
 * null-checked and returned, which compiles only because AddAddressViewModel is assignable to
 * AddressBookViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressBookFactory implements Factory<AddressBookViewModel> {
  private final AddAddressModule module;

  private final Provider<com.obvador.app.platform.feature.address.form.AddAddressViewModel>
      providesProvider;

  public ProvideAddressBookFactory(
      AddAddressModule module,
      Provider<com.obvador.app.platform.feature.address.form.AddAddressViewModel>
          providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideAddressBookFactory create(
      AddAddressModule module,
      Provider<com.obvador.app.platform.feature.address.form.AddAddressViewModel>
          providesProvider) {
    return new ProvideAddressBookFactory(module, providesProvider);
  }

  public static AddressBookViewModel provide(
      AddAddressModule module,
      com.obvador.app.platform.feature.address.form.AddAddressViewModel provides) {
    // Runs before the null check, so the module method receives the argument even when it is null;
    // the value returned here is not what provide hands back.
    module.provideAddressPresenter(provides);
    // Throws NullPointerException with this message if the injected view model is null.
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressBookViewModel get() {
    return provide(module, providesProvider.get());
  }
}
