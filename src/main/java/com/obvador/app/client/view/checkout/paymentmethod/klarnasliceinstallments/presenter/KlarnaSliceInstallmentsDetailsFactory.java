/*
 * Assembles a KlarnaSliceInstallmentsPresenter from six providers. The constructor and the static
 * create method both only store the providers, and nothing is resolved until get is called. At
 * that point each provider is asked once and its result goes to a newly built presenter. The six
 * values are the checkout order, a Klarna status updater, a Klarna source creator that uses a date
 * of birth, the installments navigator, an error dialog message factory and a prices string
 * provider.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter;

import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator;
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsNavigator;
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory;
import com.obvador.app.platform.model.PricesStringProvider;

import javax.inject.Provider;

/**
 * Factory for the Klarna slice in installments presenter.
 */
public final class KlarnaSliceInstallmentsDetailsFactory implements dagger.internal.Factory<KlarnaSliceInstallmentsPresenter> {

    private final Provider<CheckoutOrder> paymentServiceProvider;

    private final Provider<KlarnaStatusUpdater> klarnaPresenterProvider;

    private final Provider<KlarnaSourceWithDobCreator> plansProvider;

    private final Provider<KlarnaSliceInstallmentsNavigator> installmentsProvider;

    private final Provider<ErrorDialogMessageFactory> errorProvider;

    private final Provider<PricesStringProvider> pricesProvider;

    /**
     * All six parameters are stored as given with no null checks, so a null provider surfaces only
     * later, when get calls it.
     */
    public KlarnaSliceInstallmentsDetailsFactory(
            Provider<CheckoutOrder> paymentServiceProvider,
            Provider<KlarnaStatusUpdater> klarnaPresenterProvider,
            Provider<KlarnaSourceWithDobCreator> plansProvider,
            Provider<KlarnaSliceInstallmentsNavigator> installmentsProvider,
            Provider<ErrorDialogMessageFactory> errorProvider,
            Provider<PricesStringProvider> pricesProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.klarnaPresenterProvider = klarnaPresenterProvider;
        this.plansProvider = plansProvider;
        this.installmentsProvider = installmentsProvider;
        this.errorProvider = errorProvider;
        this.pricesProvider = pricesProvider;
    }

    public static KlarnaSliceInstallmentsDetailsFactory create(
            Provider<CheckoutOrder> paymentServiceProvider,
            Provider<KlarnaStatusUpdater> klarnaPresenterProvider,
            Provider<KlarnaSourceWithDobCreator> plansProvider,
            Provider<KlarnaSliceInstallmentsNavigator> installmentsProvider,
            Provider<ErrorDialogMessageFactory> errorProvider,
            Provider<PricesStringProvider> pricesProvider) {
        return new KlarnaSliceInstallmentsDetailsFactory(paymentServiceProvider, klarnaPresenterProvider, plansProvider, installmentsProvider, errorProvider, pricesProvider);
    }

    /**
     * The argument order must follow the presenter's constructor: order, status updater, source
     * creator, navigator, error factory, then prices provider. Each call returns a distinct
     * presenter.
     */
    @Override
    public KlarnaSliceInstallmentsPresenter get() {
        return new KlarnaSliceInstallmentsPresenter(paymentServiceProvider.get(), klarnaPresenterProvider.get(),
                plansProvider.get(), installmentsProvider.get(), errorProvider.get(), pricesProvider.get());
    }
}
