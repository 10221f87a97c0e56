package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link KlarnaSliceInstallmentsFragment}.
 *
 */
public interface KlarnaSliceInstallmentsSubcomponent extends AndroidInjector<KlarnaSliceInstallmentsFragment> {

    /**
     * Builder of the subcomponent for injecting {@link KlarnaSliceInstallmentsFragment}.
     *
     */
    abstract class KlarnaSliceInstallmentsSubcomponentBase extends AndroidInjector.Builder<KlarnaSliceInstallmentsFragment> {}

}
