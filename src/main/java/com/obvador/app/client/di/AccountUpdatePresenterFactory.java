/*
 * Supplies AccountValidator through Dagger. Each get() takes an AccountFormValidator from
 * viewProvider and passes it to MsgEditAccountActivityComponent.bindAccountView via the static
 * provideAccountUpdatePresenter, which refuses a null result.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.account.update.AccountFormValidator;
import com.obvador.app.client.view.account.update.AccountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUpdatePresenterFactory implements Factory<AccountValidator> {
  private final MsgEditAccountActivityComponent module;

  private final Provider<AccountFormValidator> viewProvider;

  public AccountUpdatePresenterFactory(MsgEditAccountActivityComponent module,
                                       Provider<AccountFormValidator> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountValidator get() {
    // Calls viewProvider.get() once per call; no instance is kept between calls.
    return provideAccountUpdatePresenter(module, viewProvider.get());
  }

  public static AccountUpdatePresenterFactory create(MsgEditAccountActivityComponent module,
                                                     Provider<AccountFormValidator> viewProvider) {
    return new AccountUpdatePresenterFactory(module, viewProvider);
  }

  public static AccountValidator provideAccountUpdatePresenter(
      MsgEditAccountActivityComponent instance, AccountFormValidator presenter) {
    // The parameter named presenter holds the AccountFormValidator. A null from bindAccountView
    // raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.bindAccountView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
