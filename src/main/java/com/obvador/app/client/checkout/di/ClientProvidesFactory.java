/*
 * Supplies a CheckoutTracker by calling the static CoreModule.provideCartRepository(). No module
 * instance is needed, so one shared factory serves every caller, and a null result fails fast with
 * the given message.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.checkout.tracking.CheckoutTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvidesFactory implements Factory<CheckoutTracker> {
  private static final ClientProvidesFactory INSTANCE = new ClientProvidesFactory();

  public static ClientProvidesFactory create() {
    return INSTANCE;
  }

  public static CheckoutTracker provideClient() {
    // Preconditions.checkNotNull throws a NullPointerException with this message, so a null from
    // the module surfaces at injection time.
    return Preconditions.checkNotNull(CoreModule.provideCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckoutTracker get() {
    return provideClient();
  }
}
