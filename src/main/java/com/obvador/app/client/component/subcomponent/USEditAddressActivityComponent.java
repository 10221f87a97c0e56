package com.obvador.app.client.component.subcomponent;

import i.b.b;

/**
 * Typed for the platform USEditAddressActivity; the Builder must carry that type.
 */
public interface USEditAddressActivityComponent extends b<com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity> {

    abstract class Builder extends b.a<com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity> {
    }
}
