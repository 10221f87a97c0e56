/*
 * Static setters for the address book activity's two injected fields, each a single assignment.
 * They may run in any order but must finish before the add-address button is clicked, because the
 * click handler reads addressBookPresenter then.
 */
package com.obvador.app.client.view.addressbook.view;

import com.obvador.app.platform.feature.address.service.AddressBookService;
import com.obvador.app.platform.feature.address.view.CartItemView;

public final class MissguidedAddressBookActivityMembersInjector {

    public static void injectAddressBookService(MissguidedAddressBookActivity instance, AddressBookService addressBookService) {
        instance.addressBookService = addressBookService;
    }

    public static void injectAddressBookPresenter(MissguidedAddressBookActivity instance, CartItemView addressBookPresenter) {
        instance.addressBookPresenter = addressBookPresenter;
    }
}
