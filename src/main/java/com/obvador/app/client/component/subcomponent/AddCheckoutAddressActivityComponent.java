package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity;

import i.b.b;

/**
 * Bound to MissguidedAddCheckoutAddressActivity; the nested Builder must name the same activity.
 */
public interface AddCheckoutAddressActivityComponent extends b<MissguidedAddCheckoutAddressActivity> {

    abstract class Builder extends b.a<MissguidedAddCheckoutAddressActivity> {
    }
}
