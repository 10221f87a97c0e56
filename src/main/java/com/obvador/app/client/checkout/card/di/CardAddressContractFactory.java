/*
 * Supplies an AddressSelectionViewModel for the card module. get() takes an
 * AddressSelectionViewModelImpl from the provider and passes it to
 * CardModule.provideAddressesViewModel. It then hands back that same implementation object after a
 * null check and a cast. The module method's own return value plays no part in what comes out.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardAddressContractFactory implements Factory<AddressSelectionViewModel> {
  private final CardModule module;

  private final Provider<AddressSelectionViewModelImpl> provider;

  public CardAddressContractFactory(CardModule module,
      Provider<AddressSelectionViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressSelectionViewModel get() {
    return proxyProvideCardAddressContract(module, provider.get());
  }

  public static CardAddressContractFactory create(CardModule module,
      Provider<AddressSelectionViewModelImpl> provider) {
    return new CardAddressContractFactory(module, provider);
  }

  public static AddressSelectionViewModel proxyProvideCardAddressContract(CardModule instance,
      AddressSelectionViewModelImpl addressSelectionViewModelImpl) {
    // The module is called with the implementation before the null check runs, so it sees whatever
    // the provider produced.
    instance.provideAddressesViewModel(addressSelectionViewModelImpl);
    Preconditions.checkNotNull(addressSelectionViewModelImpl,
        "Cannot return null from a non-@Nullable @Provides method");
    // The cast requires AddressSelectionViewModelImpl to implement AddressSelectionViewModel, and
    // the returned object is the provider's own instance.
    return (AddressSelectionViewModel) addressSelectionViewModelImpl;
  }
}
