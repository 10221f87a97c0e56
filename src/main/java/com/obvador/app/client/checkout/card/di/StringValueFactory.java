/*
 * Supplies a String by calling CardModule.provideStripePublicKey on each get(), with the module as
 * its only input.
 */
package com.obvador.app.client.checkout.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFactory implements Factory<String> {
  private final CardModule module;

  public StringValueFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideStringValue(module);
  }

  public static StringValueFactory create(CardModule module) {
    return new StringValueFactory(module);
  }

  public static String proxyProvideStringValue(CardModule instance) {
    // A null key from the module makes checkNotNull throw a NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideStripePublicKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
