/*
 * Dagger factory that produces a u instance on each get by passing the Context and key string from
 * its providers to PaymentModule.provideStripe, which constructs a new u from them.
 */
package com.obvador.app.client.m.di;

import android.content.Context;

import h.j.a.u;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeModule_ProvideStripeFactory implements Factory<u> {
  private final PaymentModule paymentModule;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the string handed to provideStripe as its public-key argument, second after the
   * Context.
   */
  private final Provider<String> stripePublicKeyProvider;

  public StripeModule_ProvideStripeFactory(
      PaymentModule paymentModule,
      Provider<Context> contextProvider,
      Provider<String> stripePublicKeyProvider) {
    this.paymentModule = paymentModule;
    this.contextProvider = contextProvider;
    this.stripePublicKeyProvider = stripePublicKeyProvider;
  }

  @Override
  public u get() {
    return provideStripe(paymentModule, contextProvider.get(), stripePublicKeyProvider.get());
  }

  public static StripeModule_ProvideStripeFactory create(
      PaymentModule paymentModule,
      Provider<Context> contextProvider,
      Provider<String> stripePublicKeyProvider) {
    return new StripeModule_ProvideStripeFactory(paymentModule, contextProvider, stripePublicKeyProvider);
  }

  public static u provideStripe(
      PaymentModule paymentModule, Context context, String stripePublicKey) {
    // A null result would raise NullPointerException with this message; the shown module returns a
    // freshly constructed u on each call.
    return Preconditions.checkNotNull(
        paymentModule.provideStripe(context, stripePublicKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
