package com.obvador.app.client.di;

import com.obvador.app.platform.domain.model.address.Address;
import com.obvador.app.platform.features.addressbook.mapping.Display;
import com.obvador.app.platform.features.addressbook.presentation.AddressBookFormState;
import com.obvador.app.platform.mapping.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The mapper from address entry to form state is the Display instance itself, so Display must
 * implement Mapper<Address.Entry, AddressBookFormState>.
 */
public final class ProvideMapFactory implements Factory<Mapper<Address.Entry,
    AddressBookFormState>> {
  private final AddAddressModule module;

  private final Provider<Display> modelToEntityProvider;

  public ProvideMapFactory(AddAddressModule module,
      Provider<Display> modelToEntityProvider) {
    this.module = module;
    this.modelToEntityProvider = modelToEntityProvider;
  }

  public static ProvideMapFactory create(AddAddressModule module,
      Provider<Display> modelToEntityProvider) {
    return new ProvideMapFactory(module, modelToEntityProvider);
  }

  public static Mapper<Address.Entry, AddressBookFormState> provide(
      AddAddressModule module, Display modelToEntity) {
    // The return value is unused. The call runs before checkNotNull, so a null Display reaches
    // provideDisplay before the exception.
    module.provideDisplay(modelToEntity);
    return Preconditions.checkNotNull(
        modelToEntity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<Address.Entry, AddressBookFormState> get() {
    return provide(module, modelToEntityProvider.get());
  }
}
