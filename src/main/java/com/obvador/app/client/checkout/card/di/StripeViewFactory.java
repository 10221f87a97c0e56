/*
 * Supplies a StripeCardViewModel for the card module. get() takes a StripeCardViewModelImpl from
 * the provider and passes it to CardModule.provideStripeView. It then returns that implementation,
 * null-checked and cast to the interface. Whatever the module method returns is not part of the
 * result.
 */
package com.obvador.app.client.checkout.card.di;

import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.client.stripe.view.StripeCardViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeViewFactory implements Factory<StripeCardViewModel> {
  private final Provider<StripeCardViewModelImpl> provider;

  private final CardModule module;

  public StripeViewFactory(CardModule module, Provider<StripeCardViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StripeCardViewModel get() {
    return proxyProvideStripeCardView(module, provider.get());
  }

  public static StripeViewFactory create(CardModule module,
      Provider<StripeCardViewModelImpl> provider) {
    return new StripeViewFactory(module, provider);
  }

  public static StripeCardViewModel proxyProvideStripeCardView(CardModule instance,
      StripeCardViewModelImpl stripeCardViewModelImpl) {
    // Called with the implementation before the null check, so the module sees the provider's
    // value even if it is null.
    instance.provideStripeView(stripeCardViewModelImpl);
    Preconditions.checkNotNull(stripeCardViewModelImpl, "Cannot return null from a non-@Nullable @Provides method");
    // The cast requires StripeCardViewModelImpl to implement StripeCardViewModel. The returned
    // object is the provider's instance.
    return (StripeCardViewModel) stripeCardViewModelImpl;
  }
}
