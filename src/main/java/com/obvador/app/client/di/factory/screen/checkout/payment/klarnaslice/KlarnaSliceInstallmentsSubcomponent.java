package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsView;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link KlarnaSliceInstallmentsView}.
 *
 */
public interface KlarnaSliceInstallmentsSubcomponent extends AndroidInjector<KlarnaSliceInstallmentsView> {

    /**
     * Builder of the subcomponent for injecting {@link KlarnaSliceInstallmentsView}.
     *
     */
    abstract class KlarnaSliceInstallmentsSubcomponentBase extends AndroidInjector.Builder<KlarnaSliceInstallmentsView> {}

}
