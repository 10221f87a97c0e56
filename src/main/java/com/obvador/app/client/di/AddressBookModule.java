/*
 * Holds two pass-through bindings that expose concrete address-book classes as the types their
 * consumers ask for, returning the argument itself. AddressBookDisplayFactory and
 * AddressBookItemFactory call these methods.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.CustomAddressViewModel;
import com.obvador.app.client.presentation.addressBook.EditAddressView;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

public class AddressBookModule {
    public ViewBinder<AddressBookViewModel> adaptPresenter(final EditAddressView editAddressView) {
        return editAddressView;
    }

    public AddressBookViewModel adaptItem(final CustomAddressViewModel customAddressViewModel) {
        return customAddressViewModel;
    }
}
