/*
 * Supplies an AddressSelectionViewModel for DeliveryAddressModule. It follows the same steps as
 * the card module's address view-model factory, but calls provideAddressViewModel. get() fetches
 * the implementation from the provider and passes it to the module. It returns that same
 * implementation cast to the interface once it is known not to be null.
 */
package com.obvador.app.client.checkout.deliveryaddress.di;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressContractFactory implements Factory<AddressSelectionViewModel> {
  private final Provider<AddressSelectionViewModelImpl> provider;

  private final DeliveryAddressModule module;

  public AddressContractFactory(DeliveryAddressModule module,
      Provider<AddressSelectionViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressSelectionViewModel get() {
    return proxyProvideAddressContract(module, provider.get());
  }

  public static AddressContractFactory create(DeliveryAddressModule module,
      Provider<AddressSelectionViewModelImpl> provider) {
    return new AddressContractFactory(module, provider);
  }

  public static AddressSelectionViewModel proxyProvideAddressContract(DeliveryAddressModule instance,
      AddressSelectionViewModelImpl addressSelectionViewModelImpl) {
    // Only the argument is returned afterwards, so the value provideAddressViewModel returns does
    // not affect the result.
    instance.provideAddressViewModel(addressSelectionViewModelImpl);
    Preconditions.checkNotNull(addressSelectionViewModelImpl,
        "Cannot return null from a non-@Nullable @Provides method");
    // The cast depends on AddressSelectionViewModelImpl implementing AddressSelectionViewModel. No
    // wrapping or copying happens here.
    return (AddressSelectionViewModel) addressSelectionViewModelImpl;
  }
}
