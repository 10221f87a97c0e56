package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity;

import i.b.b;

/**
 * Keyed to KlarnaSliceInInstallmentsPaymentActivity; the nested Builder must name the same
 * activity.
 */
public interface KlarnaSliceInInstallmentsPaymentActivityComponent
        extends b<KlarnaSliceInInstallmentsPaymentActivity> {

    abstract class Builder extends b.a<KlarnaSliceInInstallmentsPaymentActivity> {
    }
}
