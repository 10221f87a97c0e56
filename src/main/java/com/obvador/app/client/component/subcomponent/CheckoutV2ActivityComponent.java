package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.checkout.CheckoutV2Activity;

import i.b.b;

/**
 * Keyed to CheckoutV2Activity; the nested Builder must name the same activity.
 */
public interface CheckoutV2ActivityComponent extends b<CheckoutV2Activity> {

    abstract class Builder extends b.a<CheckoutV2Activity> {
    }
}
