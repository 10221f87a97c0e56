/*
 * Supplies an Address1Validator by passing an Address1Source to ValidatorModule.bindSourceAdapter.
 * The source is fetched from its provider on every get() call and nothing is cached here, so the
 * scope of the result depends on the source provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.Address1Source;
import com.obvador.app.platform.features.addressbook.validation.Address1Validator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddress1ValidatorFactory implements Factory<Address1Validator> {
  private final ValidatorModule module;

  private final Provider<Address1Source> sourceProvider;

  public ProvideAddress1ValidatorFactory(
      ValidatorModule module, Provider<Address1Source> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ProvideAddress1ValidatorFactory create(
      ValidatorModule module, Provider<Address1Source> sourceProvider) {
    return new ProvideAddress1ValidatorFactory(module, sourceProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; because
   * bindSourceAdapter returns its argument, that happens exactly when the source is null.
   */
  public static Address1Validator provide(ValidatorModule module, Address1Source source) {
    return Preconditions.checkNotNull(
        module.bindSourceAdapter(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Address1Validator get() {
    // The source provider is asked again on each call.
    return provide(module, sourceProvider.get());
  }
}
