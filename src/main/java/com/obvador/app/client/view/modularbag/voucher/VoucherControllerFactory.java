/*
 * Builds VoucherSelectionPresenter instances from three injected providers. The providers are
 * stored when the factory is made, either directly or through create. They are resolved only
 * inside get, so every get asks each provider again and returns a new presenter.
 */
package com.obvador.app.client.view.modularbag.voucher;

import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.service.RemoteActions;

import javax.inject.Provider;

/**
 * {@link VoucherControllerFactory} is used to create an instance of {@link VoucherSelectionPresenter}.
 */
public final class VoucherControllerFactory implements dagger.internal.Factory<VoucherSelectionPresenter> {

    // --------------------------------------------------------------------------------------------
    // Members
    // --------------------------------------------------------------------------------------------
    private final Provider<RemoteActions> bagProvider;
    private final Provider<VoucherRequestFactory> presenterProvider;
    private final Provider<CheckoutAnalyticsTracker> voucherProvider;

    // --------------------------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------------------------

    /**
     * Default Constructor.
     *
     * @param bagProvider       remote actions provider.
     * @param presenterProvider voucher request factory provider.
     * @param voucherProvider   checkout analytics tracker provider.
     */
    public VoucherControllerFactory(final Provider<RemoteActions> bagProvider,
                                    final Provider<VoucherRequestFactory> presenterProvider,
                                    final Provider<CheckoutAnalyticsTracker> voucherProvider) {
        this.bagProvider = bagProvider;
        this.presenterProvider = presenterProvider;
        this.voucherProvider = voucherProvider;
    }

    public static VoucherControllerFactory create(final Provider<RemoteActions> bagProvider,
                                                  final Provider<VoucherRequestFactory> presenterProvider,
                                                  final Provider<CheckoutAnalyticsTracker> voucherProvider) {
        // A static shortcut to the constructor that takes the arguments in the same order.
        return new VoucherControllerFactory(bagProvider, presenterProvider, voucherProvider);
    }

    @Override
    public VoucherSelectionPresenter get() {
        // Each provider's get is called once per presenter. Whether those values are shared
        // between presenters depends on each provider's own scope. Arguments go in the order
        // remote actions, request factory, analytics tracker.
        return new VoucherSelectionPresenter(bagProvider.get(), presenterProvider.get(), voucherProvider.get());
    }
}
