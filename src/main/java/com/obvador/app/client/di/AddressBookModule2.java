/*
 * Supplies an AddAddressView as the ViewBinder for AddAddressViewModel by handing back the same
 * instance, with no wrapping and no state kept.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.screen.AddAddressView;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

public class AddressBookModule2 {
  /**
   * Returns the view itself, so AddAddressView must implement ViewBinder<AddAddressViewModel>.
   */
  public ViewBinder<AddAddressViewModel> createAddressBook(
      final AddAddressView view) {
    return view;
  }
}
