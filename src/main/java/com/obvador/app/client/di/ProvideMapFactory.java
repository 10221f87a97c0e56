/*
 * Supplies a Mapper from Address.Builder to AddressBookFormState that is the Display instance read
 * from the provider on each get(). AddAddressModule.provideDisplay is called with the Display
 * first, then the same object is null-checked and returned; nothing is cached, so each get()
 * reflects whatever the Display provider hands out.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.features.addressbook.mapping.Display;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.mapping.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The mapper from address entry to form state is the Display instance itself, so Display must
 * implement Mapper<Address.Builder, AddressBookFormState>.
 */
public final class ProvideMapFactory implements Factory<Mapper<Address.Builder,
    AddressBookFormState>> {
  private final AddAddressModule module;

  /**
   * Source of the Display that becomes the mapper; read once per get() call.
   */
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

  public static Mapper<Address.Builder, AddressBookFormState> provide(
      AddAddressModule module, Display modelToEntity) {
    // Called before the null check, so a null Display still reaches the module; the value returned
    // by provide is the argument, not this call's result.
    module.provideDisplay(modelToEntity);
    // Throws NullPointerException with this message if the Display is null.
    return Preconditions.checkNotNull(
        modelToEntity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<Address.Builder, AddressBookFormState> get() {
    return provide(module, modelToEntityProvider.get());
  }
}
