/*
 * Supplies a String from AddAddressModule.provideAddressBookActionName, with no other inputs.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {
  private final AddAddressModule module;

  public ProvideStringFactory(AddAddressModule module) {
    this.module = module;
  }

  public static ProvideStringFactory create(AddAddressModule module) {
    return new ProvideStringFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static String provide(AddAddressModule module) {
    return Preconditions.checkNotNull(
        module.provideAddressBookActionName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(module);
  }
}
