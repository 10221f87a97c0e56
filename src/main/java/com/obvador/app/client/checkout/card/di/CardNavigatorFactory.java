/*
 * Supplies a StripeCallback for the card module. get() takes a CheckoutAnalyticsTracker from the
 * provider and passes it to CardModule.provideTracker. It then returns that tracker itself,
 * null-checked and cast to StripeCallback.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.remote.StripeCallback;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardNavigatorFactory implements Factory<StripeCallback> {
  private final Provider<CheckoutAnalyticsTracker> provider;

  private final CardModule module;

  public CardNavigatorFactory(CardModule module, Provider<CheckoutAnalyticsTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StripeCallback get() {
    return proxyProvideCardNavigator(module, provider.get());
  }

  public static CardNavigatorFactory create(CardModule module,
      Provider<CheckoutAnalyticsTracker> provider) {
    return new CardNavigatorFactory(module, provider);
  }

  public static StripeCallback proxyProvideCardNavigator(CardModule instance,
      CheckoutAnalyticsTracker checkoutAnalyticsTracker) {
    // The result of provideTracker is not what gets returned. The tracker argument is the object
    // passed on.
    instance.provideTracker(checkoutAnalyticsTracker);
    Preconditions.checkNotNull(checkoutAnalyticsTracker,
        "Cannot return null from a non-@Nullable @Provides method");
    // The tracker instance must be a StripeCallback for this cast to succeed. No new object is
    // created.
    return (StripeCallback) checkoutAnalyticsTracker;
  }
}
