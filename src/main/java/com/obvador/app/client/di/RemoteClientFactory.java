/*
 * Supplies AccountRepository2 through Dagger from AddAddressActivityComponent.accountService,
 * taking no providers and calling the component on each get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.AccountRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteClientFactory implements Factory<AccountRepository2> {
  private final AddAddressActivityComponent module;

  public RemoteClientFactory(AddAddressActivityComponent module) {
    this.module = module;
  }

  @Override
  public AccountRepository2 get() {
    return provideRemoteClient(module);
  }

  public static RemoteClientFactory create(AddAddressActivityComponent module) {
    return new RemoteClientFactory(module);
  }

  public static AccountRepository2 provideRemoteClient(AddAddressActivityComponent instance) {
    // accountService must not return null; otherwise NullPointerException is thrown with the
    // message instead of null being injected.
    return Preconditions.checkNotNull(instance.accountService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
