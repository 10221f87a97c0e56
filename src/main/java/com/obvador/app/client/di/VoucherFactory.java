/*
 * Exposes VoucherViewModelImpl as VoucherViewModel through VoucherModule.bindVoucherPresenter,
 * alongside VoucherDiscountFactory and VoucherItemFactory, which also use VoucherModule. get()
 * resolves the implementation, passes it to the module and null-checks the result.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherFactory implements Factory<VoucherViewModel> {
    private final VoucherModule module;
    private final Provider<VoucherViewModelImpl> provider;

    public VoucherFactory(final VoucherModule module, final Provider<VoucherViewModelImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VoucherFactory create(final VoucherModule module, final Provider<VoucherViewModelImpl> provider) {
        return new VoucherFactory(module, provider);

    }

    /**
     * A null from bindVoucherPresenter becomes NullPointerException with the message below, so
     * consumers of VoucherViewModel never receive null from this factory.
     */
    public static VoucherViewModel provideVoucher(final VoucherModule module, final VoucherViewModelImpl voucherViewModel) {
        return Preconditions.checkNotNull(module.bindVoucherPresenter(voucherViewModel), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public VoucherViewModel get() {
        return provideVoucher(this.module, this.provider.get());
    }
}
