package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity;

import i.b.b;

/**
 * Bound to PaymentMethodSelectionActivity; the Builder's type argument must match it.
 */
public interface PaymentMethodSelectionActivityComponent extends b<PaymentMethodSelectionActivity> {

    abstract class Builder extends b.a<PaymentMethodSelectionActivity> {
    }
}
