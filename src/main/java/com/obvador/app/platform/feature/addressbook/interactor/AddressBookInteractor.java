package com.obvador.app.platform.feature.addressbook.interactor;

import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

/**
 * The address book's country picker, as the address-form components are bound to it.
 */
public interface AddressBookInteractor extends CountryPickerViewModel {
}
