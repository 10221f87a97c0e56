package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity;

import i.b.b;

/**
 * Keyed to MissguidedAddAddressActivity, not the platform AddAddressActivity; the Builder must
 * match.
 */
public interface ClientAddAddressActivityComponent extends b<MissguidedAddAddressActivity> {

    abstract class Builder extends b.a<MissguidedAddAddressActivity> {
    }
}
