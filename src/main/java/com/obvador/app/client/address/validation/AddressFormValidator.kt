/*
 * Checks every field of an address book form and reports whether all of them pass. Each field's
 * value goes to its own injected validator along with that field's error observable from the form
 * state, and the results are combined into one flag. Every check runs even after an earlier one
 * fails, so all error observables are updated in a single pass. A selected country is required,
 * and a state is required only when the selected country code is "US".
 */
package com.obvador.app.client.address.validation

import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator
import com.obvador.app.platform.features.addressbook.validation.Address1Validator
import com.obvador.app.platform.features.addressbook.validation.Address2Validator
import com.obvador.app.platform.features.addressbook.validation.AddressNameValidator
import com.obvador.app.platform.features.addressbook.validation.CityValidator
import com.obvador.app.platform.features.addressbook.validation.CountryValidator
import com.obvador.app.platform.features.addressbook.validation.StateValidator
import com.obvador.app.platform.features.addressbook.validation.ZipCodeValidator
import com.obvador.app.platform.fields.FirstNameValidator
import com.obvador.app.platform.fields.LastNameValidator
import com.obvador.app.platform.phone.PhoneValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Address field form validator.
 */
class AddressFormValidator @Inject constructor(
    private val addressNameValidator: AddressNameValidator,
    private val firstNameValidator: FirstNameValidator,
    private val lastNameValidator: LastNameValidator,
    @Named("AddressPhoneValidator")private val phoneValidator: PhoneValidator,
    private val address1Validator: Address1Validator,
    private val address2Validator: Address2Validator,
    private val cityValidator: CityValidator,
    private val zipCodeValidator: ZipCodeValidator,
    private val stateValidator: StateValidator,
    private val countryValidator: CountryValidator): AddAddressValidator {

    /**
     * Returns if the address book form is valid.
     *
     * @param viewModel View model state to be validated.
     */
    override fun validate(viewModel: AddressBookFormState): Boolean {
        // Starts true and can only change to false. The checks below do not stop at the first
        // failure, so each validator still runs and sets its own error.
        var formValid = true

        //check each field
        if (!addressNameValidator.validate(
                viewModel.addressName.get() as String?,
                viewModel.errorAddressName)) {
            formValid = false
        }
        if (!firstNameValidator.validate(
                viewModel.firstName.get() as String?,
                viewModel.errorFirstName)) {
            formValid = false
        }
        if (!lastNameValidator.validate(
                viewModel.lastName.get() as String?,
                viewModel.errorLastName)) {
            formValid = false
        }
        // The phone goes through validateRequired of the validator bound under the name
        // "AddressPhoneValidator", so an empty phone fails. That call takes two error observables
        // rather than one.
        if (!phoneValidator.validateRequired(
                viewModel.phone.get(),
                viewModel.errorPhone,
                viewModel.errorPhonePlural)) {
            formValid = false
        }
        if (!address1Validator.validate(
                viewModel.address1.get() as String?,
                viewModel.errorAddress1)) {
            formValid = false
        }
        if (!address2Validator.validate(
                viewModel.address2.get() as String?,
                viewModel.errorAddress2)) {
            formValid = false
        }
        if (!cityValidator.validate(
                viewModel.city.get() as String?,
                viewModel.errorCity)) {
            formValid = false
        }
        // Unlike the other fields, the zip code is passed as the form state's field itself rather
        // than its current value.
        if (!zipCodeValidator.validate(
                viewModel.zipCode,
                viewModel.errorZipCode)) {
            formValid = false
        }
        // With no country selected, the form is invalid and both the country and state validators
        // are skipped. Nothing in this method sets errorCountry in that case.
        if (viewModel.countryPickerViewModel.selectedCountry.get() as Country? != null) {
            if (!countryValidator.validate(
                    viewModel.countryPickerViewModel.selectedCountry.get() as Country,
                    viewModel.countryPickerViewModel.errorCountry)) {
                formValid = false
            }
            // The state picker is checked only for the code "US". For any other code, such as
            // "GB", the state value is ignored whatever it holds.
            if ((viewModel.countryPickerViewModel.selectedCountry.get() as Country).code == "US") {
                if (!stateValidator.validate(
                        viewModel.statePickerViewModel.state.get() as String?,
                        viewModel.statePickerViewModel.errorState)) {
                    formValid = false
                }
            }

        } else {
            formValid = false
        }

        return formValid
    }
}
