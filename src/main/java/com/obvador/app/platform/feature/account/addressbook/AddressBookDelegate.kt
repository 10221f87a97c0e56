/*
 * Holds one observable per address-form field and one error int per field. It hands them out
 * through the AddressBookFormState getters, so data binding and AddressBookMapper read and write
 * the same objects. The state and country values, and their errors, live in the two injected
 * pickers, and the delegate only forwards to them. Several getters share one backing field, so a
 * value written through getLine1 is also seen through getAddress1 and getAddressLine1.
 */
package com.obvador.app.platform.feature.account.addressbook

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.feature.address.form.AddressBookStateBuilder
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel
import javax.inject.Inject

/**
 * The fields of an address form with their errors. The address book and checkout read some fields
 * under several names: each name returns the same field.
 */
class AddressBookDelegate @Inject constructor(
    private val countryPicker: CountryPickerViewModel,
    private val statePicker: AddressBookStateBuilder
) : AddressBookFormState {

    /**
     * Text fields start null until the form or the user sets them.
     */
    private val addressName = ObservableField<String>()
    private val firstName = ObservableField<String>()
    private val lastName = ObservableField<String>()
    private val email = ObservableField<String>()
    private val phone = ObservableField<String>()
    private val line1 = ObservableField<String>()
    private val line2 = ObservableField<String>()
    private val city = ObservableField<String>()
    private val postcode = ObservableField<String>()
    /**
     * Flags start false.
     */
    private val defaultAddress = ObservableBoolean()
    private val billingAddress = ObservableBoolean()
    /**
     * Nothing in this class sets this flag, so its value comes only from writes made through
     * getStatePickerVisible.
     */
    private val statePickerVisible = ObservableBoolean()

    /**
     * Each error holds a string resource id, where 0 means no error, and each starts at 0.
     */
    private val addressNameError = ObservableInt()
    private val firstNameError = ObservableInt()
    private val lastNameError = ObservableInt()
    private val emailError = ObservableInt()
    private val phoneError = ObservableInt()
    /**
     * This phone error is kept apart from phoneError. It is returned by both getErrorPhonePlural
     * and getPhoneLengthError.
     */
    private val phoneLengthError = ObservableInt()
    private val line1Error = ObservableInt()
    private val line2Error = ObservableInt()
    private val cityError = ObservableInt()
    private val postcodeError = ObservableInt()

    /** Loads the countries of the picker. */
    override fun onCreate() = countryPicker.onStart()

    /**
     * attach does the same as onCreate, so calling both calls the country picker's onStart twice.
     */
    fun attach() = onCreate()

    fun countryViewModel(): CountryPickerViewModel = countryPicker

    fun stateViewModel(): AddressBookStateBuilder = statePicker

    /**
     * The getters below alias fields. address1, addressLine1 and line1 all return line1, and
     * zipCode, postcode and postalCode all return postcode. A write under one name is therefore
     * seen under every other name.
     */
    override fun getAddressName() = addressName
    override fun getFirstName() = firstName
    override fun getLastName() = lastName
    override fun getEmail() = email
    override fun getPhone() = phone
    override fun getAddress1() = line1
    override fun getAddress2() = line2
    override fun getAddressLine1() = line1
    override fun getAddressLine2() = line2
    override fun getLine1() = line1
    override fun getLine2() = line2
    override fun getCity() = city
    override fun getZipCode() = postcode
    override fun getPostcode() = postcode
    override fun getPostalCode() = postcode
    /**
     * State and country are not stored here. They return the pickers' own observables, so a
     * selection made in a picker shows up in the form directly.
     */
    override fun getState(): ObservableField<String> = statePicker.state
    override fun getCountry(): ObservableField<String> = countryPicker.countryName
    override fun getDefaultAddress() = defaultAddress
    override fun getBillingAddress() = billingAddress
    override fun getStatePickerVisible() = statePickerVisible
    override fun getCountryPicker() = countryPicker
    override fun getCountryPickerViewModel() = countryPicker
    override fun getStatePickerViewModel() = statePicker

    /**
     * The error getters alias in the same way. For example, getErrorFirstName and
     * getFirstNameError return one ObservableInt, so clearing either clears both.
     */
    override fun getErrorAddressName() = addressNameError
    override fun getErrorFirstName() = firstNameError
    override fun getErrorLastName() = lastNameError
    override fun getErrorPhone() = phoneError
    override fun getErrorPhonePlural() = phoneLengthError
    override fun getErrorAddress1() = line1Error
    override fun getErrorAddress2() = line2Error
    override fun getErrorCity() = cityError
    override fun getErrorZipCode() = postcodeError
    override fun getFirstNameError() = firstNameError
    override fun getLastNameError() = lastNameError
    override fun getEmailError() = emailError
    override fun getPhoneError() = phoneError
    override fun getPhoneLengthError() = phoneLengthError
    override fun getAddressLine1Error() = line1Error
    override fun getAddressLine2Error() = line2Error
    override fun getLine1Error() = line1Error
    override fun getLine2Error() = line2Error
    override fun getCityError() = cityError
    override fun getPostcodeError() = postcodeError
    override fun getPostalCodeError() = postcodeError
    override fun getStateError(): ObservableInt = statePicker.errorState
    override fun getCountryError(): ObservableInt = countryPicker.errorCountry

    /**
     * Resets any given error to 0, which means no error. This also works for the pickers'
     * errorState and errorCountry.
     */
    override fun clearError(error: ObservableInt) = error.set(0)
}
