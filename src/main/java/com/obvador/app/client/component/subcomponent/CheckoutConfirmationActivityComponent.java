package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity;

import i.b.b;

/**
 * Typed for CheckoutConfirmationActivity; the nested Builder must carry the same type.
 */
public interface CheckoutConfirmationActivityComponent extends b<CheckoutConfirmationActivity> {

    abstract class Builder extends b.a<CheckoutConfirmationActivity> {
    }
}
