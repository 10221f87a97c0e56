package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity;

import i.b.b;

/**
 * Bound to KlarnaPaymentActivity; the nested Builder must name this same activity.
 */
public interface KlarnaPaymentActivityComponent extends b<KlarnaPaymentActivity> {

    abstract class Builder extends b.a<KlarnaPaymentActivity> {
    }
}
