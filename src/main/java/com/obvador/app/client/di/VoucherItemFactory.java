/*
 * Supplies VoucherRequestFactory by handing a VoucherRequestFactoryImpl to
 * VoucherModule.bindVoucherDataProvider. Like the other factories here, it stores the module and
 * Provider at construction and does all its work in get().
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.voucher.VoucherRequestFactory;
import com.obvador.app.client.view.modularbag.voucher.VoucherRequestFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherItemFactory implements Factory<VoucherRequestFactory> {
    private final VoucherModule module;
    private final Provider<VoucherRequestFactoryImpl> provider;

    public VoucherItemFactory(final VoucherModule module, final Provider<VoucherRequestFactoryImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VoucherItemFactory create(final VoucherModule module, final Provider<VoucherRequestFactoryImpl> provider) {
        return new VoucherItemFactory(module, provider);
    }

    /**
     * Example: get() resolves a VoucherRequestFactoryImpl, and the module returns a
     * VoucherRequestFactory that is passed on as is. A null return makes this throw
     * NullPointerException.
     */
    public static VoucherRequestFactory provideVoucherItem(final VoucherModule module, final VoucherRequestFactoryImpl requestFactory) {
        return Preconditions.checkNotNull(module.bindVoucherDataProvider(requestFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VoucherRequestFactory get() {
        return provideVoucherItem(this.module, this.provider.get());
    }
}
