/*
 * AndroidInjector for MissguidedAddAddressActivity from the client address book package. The
 * nested Builder declares nothing of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity;

import dagger.android.AndroidInjector;

public interface ClientAddAddressActivityComponent extends AndroidInjector<MissguidedAddAddressActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedAddAddressActivity> {
    }
}
