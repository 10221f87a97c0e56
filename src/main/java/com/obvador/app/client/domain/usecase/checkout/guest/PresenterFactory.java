/*
 * Dagger factory that builds a new GuestCheckoutChecker on each get from the FeatureSettings its
 * provider returns; create is a static shorthand for the constructor.
 */
package com.obvador.app.client.domain.usecase.checkout.guest;

import com.obvador.app.client.checkout.guest.GuestCheckoutChecker;
import com.obvador.app.client.storage.FeatureSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<GuestCheckoutChecker> {
  private final Provider<FeatureSettings> appProvider;

  public PresenterFactory(Provider<FeatureSettings> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GuestCheckoutChecker get() {
    // The provider is asked on every call, so any sharing of the settings comes from its binding.
    return new GuestCheckoutChecker(appProvider.get());
  }

  public static PresenterFactory create(Provider<FeatureSettings> appProvider) {
    return new PresenterFactory(appProvider);
  }
}
