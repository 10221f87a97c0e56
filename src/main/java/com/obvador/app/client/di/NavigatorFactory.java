/*
 * Supplies the platform Navigator through Dagger by handing a NavigatorHost to
 * AddCheckoutAddressActivityModule.provideStoreAdapter. get() reads navigatorProvider once per
 * call and defers to the static provideNavigator, which refuses a null result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<Navigator> {
  private final AddCheckoutAddressActivityModule module;

  /**
   * Yields the NavigatorHost passed to provideStoreAdapter.
   */
  private final Provider<NavigatorHost> navigatorProvider;

  public NavigatorFactory(AddCheckoutAddressActivityModule module,
                          Provider<NavigatorHost> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    // The host is fetched before the module is called, so any failure in navigatorProvider
    // surfaces first.
    return provideNavigator(module, navigatorProvider.get());
  }

  public static NavigatorFactory create(AddCheckoutAddressActivityModule module,
                                        Provider<NavigatorHost> navigatorProvider) {
    return new NavigatorFactory(module, navigatorProvider);
  }

  public static Navigator provideNavigator(AddCheckoutAddressActivityModule instance,
                                           NavigatorHost navigator) {
    // The host is forwarded unchecked; a null Navigator from the module throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideStoreAdapter(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
