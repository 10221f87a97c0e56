package com.obvador.app.client.di.factory.screen.checkout.payment.fragment.klarnacheckout;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaAuthorizationFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link KlarnaAuthorizationFragment}.
 *
 */
public interface KlarnaCheckoutSubcomponent extends AndroidInjector<KlarnaAuthorizationFragment> {

    /**
     * Builder of the subcomponent for injecting {@link KlarnaAuthorizationFragment}.
     *
     */
    abstract class KlarnaCheckoutSubcomponentBase extends AndroidInjector.Builder<KlarnaAuthorizationFragment> {}

}
