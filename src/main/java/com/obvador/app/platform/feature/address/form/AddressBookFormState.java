package com.obvador.app.platform.feature.address.form;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Fields of an address form, each with its error (a string resource id, 0 for none).
 *
 * The address book reads addressName / address1 / address2 / zipCode (and the addressLine* /
 * postcode spellings), checkout reads line1 / line2 / postalCode / country / state: an
 * implementation may return the same field under several names.
 */
public interface AddressBookFormState {

    void onCreate();

    ObservableField<String> getAddressName();

    ObservableField<String> getFirstName();

    ObservableField<String> getLastName();

    ObservableField<String> getEmail();

    ObservableField<String> getPhone();

    ObservableField<String> getAddress1();

    ObservableField<String> getAddress2();

    ObservableField<String> getAddressLine1();

    ObservableField<String> getAddressLine2();

    ObservableField<String> getLine1();

    ObservableField<String> getLine2();

    ObservableField<String> getCity();

    ObservableField<String> getZipCode();

    ObservableField<String> getPostcode();

    ObservableField<String> getPostalCode();

    ObservableField<String> getState();

    ObservableField<String> getCountry();

    ObservableBoolean getDefaultAddress();

    ObservableBoolean getBillingAddress();

    ObservableBoolean getStatePickerVisible();

    CountryPickerViewModel getCountryPicker();

    CountryPickerViewModel getCountryPickerViewModel();

    AddressBookStateState getStatePickerViewModel();

    ObservableInt getErrorAddressName();

    ObservableInt getErrorFirstName();

    ObservableInt getErrorLastName();

    ObservableInt getErrorPhone();

    ObservableInt getErrorPhonePlural();

    ObservableInt getErrorAddress1();

    ObservableInt getErrorAddress2();

    ObservableInt getErrorCity();

    ObservableInt getErrorZipCode();

    ObservableInt getFirstNameError();

    ObservableInt getLastNameError();

    ObservableInt getEmailError();

    ObservableInt getPhoneError();

    ObservableInt getPhoneLengthError();

    ObservableInt getAddressLine1Error();

    ObservableInt getAddressLine2Error();

    ObservableInt getLine1Error();

    ObservableInt getLine2Error();

    ObservableInt getCityError();

    ObservableInt getPostcodeError();

    ObservableInt getPostalCodeError();

    ObservableInt getStateError();

    ObservableInt getCountryError();

    /** Clears one of this form's error fields. */
    void clearError(ObservableInt error);
}
