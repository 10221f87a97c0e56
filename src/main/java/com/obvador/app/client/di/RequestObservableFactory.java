/*
 * Supplies an Observable<CheckoutState> through Dagger. Each get() takes a CheckoutOrder from
 * serviceProvider and passes it to CheckoutConfirmationModule.provideConfirmationObservable via
 * the static provideRequestObservable.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.flow.CheckoutState;
import com.obvador.app.client.checkout.CheckoutOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

import javax.inject.Provider;

public final class RequestObservableFactory implements Factory<Observable<CheckoutState>> {
  private final CheckoutConfirmationModule module;

  /**
   * Gives the CheckoutOrder handed to provideConfirmationObservable; it is read on every get().
   */
  private final Provider<CheckoutOrder> serviceProvider;

  public RequestObservableFactory(CheckoutConfirmationModule module,
                                  Provider<CheckoutOrder> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Observable<CheckoutState> get() {
    // No Observable is stored, so each call asks the module again with whatever order the provider
    // yields then.
    return provideRequestObservable(module, serviceProvider.get());
  }

  public static RequestObservableFactory create(CheckoutConfirmationModule module,
                                                Provider<CheckoutOrder> serviceProvider) {
    return new RequestObservableFactory(module, serviceProvider);
  }

  public static Observable<CheckoutState> provideRequestObservable(
      CheckoutConfirmationModule instance, CheckoutOrder service) {
    // Only the Observable reference is null-checked; the CheckoutState values it emits later are
    // not.
    return Preconditions.checkNotNull(instance.provideConfirmationObservable(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
