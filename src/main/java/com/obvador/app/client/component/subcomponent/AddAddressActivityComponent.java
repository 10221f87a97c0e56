package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;

import i.b.b;

/**
 * Typed for AddAddressActivity; the nested Builder must use the same type.
 */
public interface AddAddressActivityComponent extends b<AddAddressActivity> {

    abstract class Builder extends b.a<AddAddressActivity> {
    }
}
