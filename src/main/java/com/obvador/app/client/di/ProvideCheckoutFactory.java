/*
 * Supplies a CheckoutFormViewModel that is the CheckoutPresenter read from the provider on each
 * get(). AddAddressActivityComponent.bindCheckoutPresenter is called with it, then the same object
 * is null-checked and returned, so CheckoutPresenter must be assignable to CheckoutFormViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCheckoutFactory implements Factory<CheckoutFormViewModel> {
  private final AddAddressActivityComponent module;

  private final Provider<CheckoutPresenter> providesProvider;

  public ProvideCheckoutFactory(
      AddAddressActivityComponent module, Provider<CheckoutPresenter> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideCheckoutFactory create(
      AddAddressActivityComponent module, Provider<CheckoutPresenter> providesProvider) {
    return new ProvideCheckoutFactory(module, providesProvider);
  }

  public static CheckoutFormViewModel provide(
      AddAddressActivityComponent module, CheckoutPresenter provides) {
    // Invoked before the null check, so a null presenter reaches the module first; provide returns
    // the argument itself.
    module.bindCheckoutPresenter(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckoutFormViewModel get() {
    return provide(module, providesProvider.get());
  }
}
