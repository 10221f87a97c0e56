package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity;

import i.b.b;

/**
 * Typed for MissguidedAddressBookActivity; the Builder's type argument must stay the same.
 */
public interface AddressBookActivityComponent extends b<MissguidedAddressBookActivity> {

    abstract class Builder extends b.a<MissguidedAddressBookActivity> {
    }
}
