package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.NativeCheckoutActivity;

import i.b.b;

/**
 * Bound to NativeCheckoutActivity, separate from CheckoutV2Activity; the Builder must match.
 */
public interface NativeCheckoutActivityComponent extends b<NativeCheckoutActivity>  {

    abstract class Builder extends b.a<NativeCheckoutActivity> {
    }
}
