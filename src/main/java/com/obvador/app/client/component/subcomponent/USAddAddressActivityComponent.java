package com.obvador.app.client.component.subcomponent;

import i.b.b;

/**
 * Bound to the platform USAddAddressActivity; the Builder must use that type.
 */
public interface USAddAddressActivityComponent extends b<com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity> {

    abstract class Builder extends b.a<com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity> {
    }
}
