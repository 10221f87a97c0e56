/*
 * Supplies an AddressSelectionModel by passing a CardActivity to
 * CardModule.provideCardFormDefaults. Each get() fetches the activity from the provider and calls
 * the module again. The static proxy method allows the same call with an activity already in hand.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.checkout.flow.address.AddressSelectionModel;
import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardRouterFactory implements Factory<AddressSelectionModel> {
  private final Provider<CardActivity> provider;

  private final CardModule module;

  public CardRouterFactory(CardModule module, Provider<CardActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressSelectionModel get() {
    return proxyProvideCardRouter(module, provider.get());
  }

  public static CardRouterFactory create(CardModule module, Provider<CardActivity> provider) {
    return new CardRouterFactory(module, provider);
  }

  public static AddressSelectionModel proxyProvideCardRouter(CardModule instance,
      CardActivity cardActivity) {
    // The object returned is whatever provideCardFormDefaults builds. If it is null, checkNotNull
    // throws a NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(instance.provideCardFormDefaults(cardActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
