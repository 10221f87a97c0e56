/*
 * Dagger factory that, on each get, asks its provider for an AddressRepository and hands it to a
 * new PlaceNativeOrderUseCase, the only argument passed here.
 */
package com.obvador.app.client.domain.usecase.checkout.guest;

import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.client.checkout.guest.PlaceNativeOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PlaceNativeOrderUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public ViewModelFactory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public PlaceNativeOrderUseCase get() {
    return new PlaceNativeOrderUseCase(addressRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor; it adds no checks, so a null provider only fails later,
   * inside get.
   */
  public static ViewModelFactory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ViewModelFactory(addressRepositoryProvider);
  }
}
