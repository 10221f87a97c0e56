/*
 * Supplies PhoneFormatter through Dagger. Each get() hands a RouterDelegate from routerProvider to
 * AddCheckoutAddressActivityModule.provideSettingsAdapter through the static provideRouter, which
 * null-checks the result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<PhoneFormatter> {
  private final AddCheckoutAddressActivityModule module;

  /**
   * Yields the RouterDelegate argument; it is asked once per get().
   */
  private final Provider<RouterDelegate> routerProvider;

  public RouterFactory(AddCheckoutAddressActivityModule module,
                       Provider<RouterDelegate> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public PhoneFormatter get() {
    // The module method runs on every call, so reuse of one PhoneFormatter is up to the module or
    // the provider.
    return provideRouter(module, routerProvider.get());
  }

  public static RouterFactory create(AddCheckoutAddressActivityModule module,
                                     Provider<RouterDelegate> routerProvider) {
    return new RouterFactory(module, routerProvider);
  }

  public static PhoneFormatter provideRouter(AddCheckoutAddressActivityModule instance,
                                             RouterDelegate router) {
    // The RouterDelegate is forwarded unchecked; a null PhoneFormatter from provideSettingsAdapter
    // throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideSettingsAdapter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
