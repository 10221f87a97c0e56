/*
 * Binds KlarnaPaymentActivity to a Dagger AndroidInjector. The nested abstract Builder only fixes
 * the type argument of AndroidInjector.Builder.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity;

import dagger.android.AndroidInjector;

public interface KlarnaPaymentActivityComponent extends AndroidInjector<KlarnaPaymentActivity> {

    abstract class Builder extends AndroidInjector.Builder<KlarnaPaymentActivity> {
    }
}
