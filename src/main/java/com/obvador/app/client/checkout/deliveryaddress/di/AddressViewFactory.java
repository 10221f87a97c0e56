/*
 * Supplies an AddressNavigator by passing a DeliveryAddressSelectionActivity to
 * DeliveryAddressModule.provideAddressAddition. The provider is asked for the activity on each
 * get(), and no instance is kept. The static proxy method lets a caller that holds the activity
 * make the same module call directly.
 */
package com.obvador.app.client.checkout.deliveryaddress.di;

import com.obvador.app.client.view.checkout.addresses.AddressNavigator;
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewFactory implements Factory<AddressNavigator> {
  private final Provider<DeliveryAddressSelectionActivity> provider;

  private final DeliveryAddressModule module;

  public AddressViewFactory(DeliveryAddressModule module,
      Provider<DeliveryAddressSelectionActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressNavigator get() {
    return proxyProvideAddressView(module, provider.get());
  }

  public static AddressViewFactory create(DeliveryAddressModule module,
      Provider<DeliveryAddressSelectionActivity> provider) {
    return new AddressViewFactory(module, provider);
  }

  public static AddressNavigator proxyProvideAddressView(DeliveryAddressModule instance,
      DeliveryAddressSelectionActivity deliveryAddressSelectionActivity) {
    // The module's return value is the result, unlike the binding-style factories that return
    // their argument. A null from provideAddressAddition raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAddressAddition(deliveryAddressSelectionActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
