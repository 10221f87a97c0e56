package com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link KlarnaConfigurationFragment}.
 *
 */
public interface KlarnaDetailsSubcomponent extends AndroidInjector<KlarnaConfigurationFragment> {

    /**
     * Builder of the subcomponent for injecting {@link KlarnaConfigurationFragment}.
     *
     */
    abstract class KlarnaDetailsSubcomponentBase extends AndroidInjector.Builder<KlarnaConfigurationFragment> {}

}
