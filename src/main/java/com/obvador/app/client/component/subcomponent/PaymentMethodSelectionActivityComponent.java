/*
 * Binds PaymentMethodSelectionActivity to a Dagger AndroidInjector. The nested Builder only pins
 * the inherited builder to this activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity;

import dagger.android.AndroidInjector;

public interface PaymentMethodSelectionActivityComponent extends AndroidInjector<PaymentMethodSelectionActivity> {

    abstract class Builder extends AndroidInjector.Builder<PaymentMethodSelectionActivity> {
    }
}
