package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity;

import i.b.b;

/**
 * Typed for DeliveryAddressSelectionActivity; the Builder's type argument must match it.
 */
public interface DeliveryAddressSelectionActivityComponent extends b<DeliveryAddressSelectionActivity> {

    abstract class Builder extends b.a<DeliveryAddressSelectionActivity> {
    }
}
