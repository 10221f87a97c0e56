/*
 * Dagger AndroidInjector for MissguidedAddressBookActivity. Its inject call fills the activity's
 * dependencies, and the nested Builder adds no members.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity;

import dagger.android.AndroidInjector;

public interface AddressBookActivityComponent extends AndroidInjector<MissguidedAddressBookActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedAddressBookActivity> {
    }
}
