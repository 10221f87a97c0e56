/*
 * Supplies an Address2Validator by passing the Address2Source from its provider to
 * ValidatorModule.bindMapper. That method returns its argument, so the validator is the source
 * instance itself, fetched again on each get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.Address2Source;
import com.obvador.app.platform.features.addressbook.validation.Address2Validator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDiscountFactory implements Factory<Address2Validator> {
  private final ValidatorModule module;

  private final Provider<Address2Source> mapperProvider;

  public ProvideDiscountFactory(
      ValidatorModule module, Provider<Address2Source> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static ProvideDiscountFactory create(
      ValidatorModule module, Provider<Address2Source> mapperProvider) {
    return new ProvideDiscountFactory(module, mapperProvider);
  }

  /**
   * Throws NullPointerException with this message when the module yields null, which with
   * bindMapper means a null source.
   */
  public static Address2Validator provide(
      ValidatorModule module, Address2Source mapper) {
    return Preconditions.checkNotNull(
        module.bindMapper(mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Address2Validator get() {
    return provide(module, mapperProvider.get());
  }
}
