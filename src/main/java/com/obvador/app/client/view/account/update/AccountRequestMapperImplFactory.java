/*
 * Single shared Dagger factory whose get() returns a new AccountRequestMapperImpl each time. The
 * mapper has no fields, so this is cheap.
 */
package com.obvador.app.client.view.account.update;

public final class AccountRequestMapperImplFactory implements dagger.internal.Factory<AccountRequestMapperImpl> {
  private static final AccountRequestMapperImplFactory instance = new AccountRequestMapperImplFactory();

  public static AccountRequestMapperImplFactory getInstance() {
    return instance;
  }

  @Override
  public AccountRequestMapperImpl get() {
    return new AccountRequestMapperImpl();
  }
}
