/*
 * Supplies VoucherSelectionViewModel by giving a VoucherSelectionPresenter to
 * VoucherModule.bindVoucherStore. get() resolves the presenter from its Provider on every call, so
 * reuse across calls depends on that Provider. A null result throws NullPointerException.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionPresenter;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherDiscountFactory implements Factory<VoucherSelectionViewModel> {
    private final VoucherModule module;
    private final Provider<VoucherSelectionPresenter> provider;

    public VoucherDiscountFactory(final VoucherModule module, final Provider<VoucherSelectionPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VoucherDiscountFactory create(final VoucherModule module, final Provider<VoucherSelectionPresenter> provider) {
        return new VoucherDiscountFactory(module, provider);
    }

    /**
     * Example: a presenter resolved by get() goes in, and bindVoucherStore's return value comes
     * out unchanged. A null return throws with the message below instead.
     */
    public static VoucherSelectionViewModel provideVoucherDiscount(final VoucherModule module, final VoucherSelectionPresenter presenter) {
        return Preconditions.checkNotNull(module.bindVoucherStore(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VoucherSelectionViewModel get() {
        return provideVoucherDiscount(this.module, this.provider.get());
    }
}
