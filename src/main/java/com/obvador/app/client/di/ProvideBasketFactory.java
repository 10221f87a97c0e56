/*
 * Supplies a Navigator that is the NavigatorHost instance read from the provider on each get().
 * AddAddressActivityComponent.bindSettings is called with it, then the same object is null-checked
 * and returned, so NavigatorHost must be assignable to Navigator.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBasketFactory implements Factory<Navigator> {
  private final AddAddressActivityComponent module;

  private final Provider<NavigatorHost> providesProvider;

  public ProvideBasketFactory(
      AddAddressActivityComponent module, Provider<NavigatorHost> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideBasketFactory create(
      AddAddressActivityComponent module, Provider<NavigatorHost> providesProvider) {
    return new ProvideBasketFactory(module, providesProvider);
  }

  public static Navigator provide(AddAddressActivityComponent module, NavigatorHost provides) {
    // Runs before the null check; the returned value is the argument, not this call's result.
    module.bindSettings(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Navigator get() {
    return provide(module, providesProvider.get());
  }
}
