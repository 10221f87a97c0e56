package com.obvador.app.client.view.modularbag.voucher;

/**
 * {@link VoucherPresenterFactory } Creates new instances of {@link VoucherRequestFactoryImpl}.
 */
public final class VoucherPresenterFactory implements dagger.internal.Factory<VoucherRequestFactoryImpl> {

    /**
     * The single {@link VoucherPresenterFactory} instance.
     */
    private static final VoucherPresenterFactory instance = new VoucherPresenterFactory();

    /**
     * @return the {@link VoucherPresenterFactory} instance.
     */
    public static VoucherPresenterFactory getInstance() {
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VoucherRequestFactoryImpl get() {
        // The factory is one shared instance, but every get returns a new
        // VoucherRequestFactoryImpl, so callers never share one.
        return new VoucherRequestFactoryImpl();
    }
}
