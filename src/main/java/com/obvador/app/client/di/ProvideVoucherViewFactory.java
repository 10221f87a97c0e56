/*
 * Supplies a RemoveVoucherViewModel by passing the VoucherViewModel from its provider to
 * VoucherModule.provideVoucherRouter and returning what that method returns. The provider is read
 * on every get() call and nothing is cached here.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVoucherViewFactory implements Factory<RemoveVoucherViewModel> {
  private final VoucherModule module;

  private final Provider<VoucherViewModel> providesProvider;

  public ProvideVoucherViewFactory(
      VoucherModule module, Provider<VoucherViewModel> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideVoucherViewFactory create(
      VoucherModule module, Provider<VoucherViewModel> providesProvider) {
    return new ProvideVoucherViewFactory(module, providesProvider);
  }

  /**
   * Unlike the factories that return their argument, this result comes from the module call, and
   * the NullPointerException with this message is thrown when that call returns null.
   */
  public static RemoveVoucherViewModel provide(
      VoucherModule module, VoucherViewModel provides) {
    return Preconditions.checkNotNull(
        module.provideVoucherRouter(provides),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoveVoucherViewModel get() {
    return provide(module, providesProvider.get());
  }
}
