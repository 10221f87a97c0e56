package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link KlarnaSliceInstallmentsContract}.
 */
public final class KlarnaSliceInstallmentsPresenterFactory
        implements Factory<KlarnaSliceInstallmentsContract> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    // Provider of presenter
    private final Provider<KlarnaSliceInstallmentsPresenter> presenterProvider;

    /**
     * Constructor.
     */
    public KlarnaSliceInstallmentsPresenterFactory(
            KlarnaSliceInInstallmentsPaymentModule module,
            Provider<KlarnaSliceInstallmentsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param presenterProvider the presenter provider.
     * @return the new instance.
     */
    public static KlarnaSliceInstallmentsPresenterFactory create(
            KlarnaSliceInInstallmentsPaymentModule module,
            Provider<KlarnaSliceInstallmentsPresenter> presenterProvider) {
        return new KlarnaSliceInstallmentsPresenterFactory(module, presenterProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param presenter the presenter.
     * @return the result.
     */
    public static KlarnaSliceInstallmentsContract provideInstallmentsPresenter(
            KlarnaSliceInInstallmentsPaymentModule module,
            KlarnaSliceInstallmentsPresenter presenter) {
        // The module call is made only for its effect. Its return value is discarded, and the
        // presenter passed in is returned as the contract instead.
        module.provideInstallmentsViewModel(presenter);
        // The null check covers the presenter itself, since that is the returned value. A null
        // presenter from the provider throws NullPointerException here.
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public KlarnaSliceInstallmentsContract get() {
        // The presenter provider is resolved once per get().
        return provideInstallmentsPresenter(module, presenterProvider.get());
    }
}
