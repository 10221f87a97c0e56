package com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails;

import com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardInputFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link StripeCardInputFragment}.
 *
 */
public interface CardConfigurationSubcomponent extends AndroidInjector<StripeCardInputFragment> {

    /**
     * Builder of the subcomponent for injecting {@link StripeCardInputFragment}.
     *
     */
    abstract class CardConfigurationSubcomponentBase extends AndroidInjector.Builder<StripeCardInputFragment> {}

}
