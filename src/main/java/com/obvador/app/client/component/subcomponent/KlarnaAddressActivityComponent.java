package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity;

import i.b.b;

/**
 * Typed for KlarnaAddressActivity; the nested Builder must use the same type.
 */
public interface KlarnaAddressActivityComponent extends b<KlarnaAddressActivity> {

    abstract class Builder extends b.a<KlarnaAddressActivity> {
    }
}
