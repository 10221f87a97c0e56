/*
 * Supplies a String through Dagger from AddAddressActivityComponent.provideAddressBookAction, with
 * no providers; each get() calls the component again.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  private final AddAddressActivityComponent module;

  public ConfigStringFactory(AddAddressActivityComponent module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }

  public static ConfigStringFactory create(AddAddressActivityComponent module) {
    return new ConfigStringFactory(module);
  }

  public static String provideConfigString(AddAddressActivityComponent instance) {
    // Only null is rejected; any other String is returned as is, whatever its content.
    return Preconditions.checkNotNull(instance.provideAddressBookAction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
