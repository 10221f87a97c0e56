package com.obvador.app.client.view.modularbag.voucher;

/**
 * {@link VoucherFactory } Creates new instances of {@link VoucherViewModelImpl}.
 */
public final class VoucherFactory implements dagger.internal.Factory<VoucherViewModelImpl> {

    /**
     * The single {@link VoucherFactory} instance.
     */
    private static final VoucherFactory instance = new VoucherFactory();

    /**
     * @return the {@link VoucherFactory} instance.
     */
    public static VoucherFactory getInstance() {
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VoucherViewModelImpl get() {
        // Only the factory is shared; every get returns a new view model.
        return new VoucherViewModelImpl();
    }
}
