/*
 * Supplies an AddressNavigator for the card module. get() takes a CardAddressNavigator from the
 * provider and passes it to CardModule.provideAddressesSelector. It then returns that same
 * CardAddressNavigator, null-checked and cast to AddressNavigator. Its input type is the output
 * type of CardPresenterFactory.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.view.checkout.addresses.AddressNavigator;
import com.obvador.app.client.view.checkout.paymentmethod.card.CardAddressNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardAddressViewFactory implements Factory<AddressNavigator> {
  private final Provider<CardAddressNavigator> provider;

  private final CardModule module;

  public CardAddressViewFactory(CardModule module, Provider<CardAddressNavigator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressNavigator get() {
    return proxyProvideCardAddressView(module, provider.get());
  }

  public static CardAddressViewFactory create(CardModule module,
      Provider<CardAddressNavigator> provider) {
    return new CardAddressViewFactory(module, provider);
  }

  public static AddressNavigator proxyProvideCardAddressView(CardModule instance,
      CardAddressNavigator cardAddressNavigator) {
    // Only the argument is returned below, so what provideAddressesSelector returns does not
    // change the result.
    instance.provideAddressesSelector(cardAddressNavigator);
    Preconditions.checkNotNull(cardAddressNavigator,
        "Cannot return null from a non-@Nullable @Provides method");
    // The cast holds only if CardAddressNavigator is an AddressNavigator. The provider's instance
    // is returned unchanged.
    return (AddressNavigator) cardAddressNavigator;
  }
}
