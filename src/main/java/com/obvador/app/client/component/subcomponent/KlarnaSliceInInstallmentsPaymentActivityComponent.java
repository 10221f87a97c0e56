/*
 * Declares the AndroidInjector for KlarnaSliceInInstallmentsPaymentActivity, with the extends
 * clause wrapped onto a second line. The nested Builder is empty apart from its type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity;

import dagger.android.AndroidInjector;

public interface KlarnaSliceInInstallmentsPaymentActivityComponent
        extends AndroidInjector<KlarnaSliceInInstallmentsPaymentActivity> {

    abstract class Builder extends AndroidInjector.Builder<KlarnaSliceInInstallmentsPaymentActivity> {
    }
}
