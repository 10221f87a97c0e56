package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.screen.AddAddressView;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

public class AddressBookModule2 {
  /**
   * Returns the view itself, so AddAddressView must implement ViewBinder<AddressBookViewModel>.
   */
  public ViewBinder<AddressBookViewModel> createAddressBook(
      final AddAddressView view) {
    return view;
  }
}
