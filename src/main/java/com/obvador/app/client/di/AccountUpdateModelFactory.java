/*
 * Supplies AccountMapper through Dagger. Each get() takes an AccountRequestMapperImpl from the
 * stored Provider and passes it to MsgEditAccountActivityComponent.bindAccountPresenter. The
 * static provideAccountUpdateModel makes the call and does the null check, so get() and direct
 * callers share one path.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.account.update.AccountMapper;
import com.obvador.app.client.view.account.update.AccountRequestMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUpdateModelFactory implements Factory<AccountMapper> {
  private final MsgEditAccountActivityComponent module;

  private final Provider<AccountRequestMapperImpl> presenterProvider;

  public AccountUpdateModelFactory(MsgEditAccountActivityComponent module,
                                   Provider<AccountRequestMapperImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountMapper get() {
    return provideAccountUpdateModel(module, presenterProvider.get());
  }

  public static AccountUpdateModelFactory create(MsgEditAccountActivityComponent module,
                                                 Provider<AccountRequestMapperImpl> presenterProvider) {
    return new AccountUpdateModelFactory(module, presenterProvider);
  }

  public static AccountMapper provideAccountUpdateModel(MsgEditAccountActivityComponent instance,
                                                        AccountRequestMapperImpl presenter) {
    // The component method receives the impl, and its result is the AccountMapper handed out. That
    // result must be non-null, or a NullPointerException with the message is thrown.
    return Preconditions.checkNotNull(instance.bindAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
