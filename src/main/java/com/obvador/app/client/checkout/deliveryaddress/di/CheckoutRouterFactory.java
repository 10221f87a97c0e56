/*
 * Supplies an AddressSelectionModel by passing a DeliveryAddressSelectionActivity to
 * DeliveryAddressModule.provideAddressForm. Each get() pulls the activity from the provider and
 * calls the module again, and nothing is cached. The card flow's router factory does the same with
 * a CardActivity and provideCardFormDefaults. Together they give each checkout screen its own
 * AddressSelectionModel.
 */
package com.obvador.app.client.checkout.deliveryaddress.di;

import com.obvador.app.client.checkout.flow.address.AddressSelectionModel;
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutRouterFactory implements Factory<AddressSelectionModel> {
  private final Provider<DeliveryAddressSelectionActivity> deliveryAddressSelectionActivityProvider;

  private final DeliveryAddressModule module;

  public CheckoutRouterFactory(DeliveryAddressModule module,
      Provider<DeliveryAddressSelectionActivity> deliveryAddressSelectionActivityProvider) {
    this.module = module;
    this.deliveryAddressSelectionActivityProvider = deliveryAddressSelectionActivityProvider;
  }

  @Override
  public AddressSelectionModel get() {
    return proxyProvideCheckoutRouter(module, deliveryAddressSelectionActivityProvider.get());
  }

  public static CheckoutRouterFactory create(DeliveryAddressModule module,
      Provider<DeliveryAddressSelectionActivity> deliveryAddressSelectionActivityProvider) {
    return new CheckoutRouterFactory(module, deliveryAddressSelectionActivityProvider);
  }

  public static AddressSelectionModel proxyProvideCheckoutRouter(DeliveryAddressModule instance,
      DeliveryAddressSelectionActivity deliveryAddressSelectionActivity) {
    // Whatever provideAddressForm builds is returned as is. A null result makes checkNotNull throw
    // a NullPointerException with this message, so a caller never sees null from this factory.
    return Preconditions.checkNotNull(instance.provideAddressForm(deliveryAddressSelectionActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
