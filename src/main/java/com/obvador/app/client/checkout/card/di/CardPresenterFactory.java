/*
 * Supplies a CardAddressNavigator by passing a CardActivity to CardModule.provideCardPresenter.
 * The provider is asked for the activity on every get(), and nothing is cached. The proxy method
 * lets a caller that already holds the activity reach the same module call. A null result is
 * rejected rather than handed on.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity;
import com.obvador.app.client.view.checkout.paymentmethod.card.CardAddressNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardAddressNavigator> {
  private final Provider<CardActivity> provider;

  private final CardModule module;

  public CardPresenterFactory(CardModule module, Provider<CardActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CardAddressNavigator get() {
    return proxyProvideCardPresenter(module, provider.get());
  }

  public static CardPresenterFactory create(CardModule module, Provider<CardActivity> provider) {
    return new CardPresenterFactory(module, provider);
  }

  public static CardAddressNavigator proxyProvideCardPresenter(CardModule instance,
      CardActivity cardActivity) {
    // Unlike the binding-style factories in this package, this factory returns the module's own
    // result. A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCardPresenter(cardActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
