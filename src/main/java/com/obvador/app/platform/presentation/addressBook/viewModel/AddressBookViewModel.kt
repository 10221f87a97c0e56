package com.obvador.app.platform.presentation.addressBook.viewModel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.feature.address.form.AddressBookFormState

/**
 * View model of the edit-address screen of the address book.
 */
interface AddressBookViewModel {

    fun getFormState(): AddressBookFormState

    /** True when the form should scroll to its first error. */
    fun getScrollTo(): ObservableBoolean

    fun getShowStatePicker(): ObservableBoolean

    fun onStart()

    fun onStop()

    /** Validates the form and saves the address. */
    fun onSaveClick()

    fun submit() = onSaveClick()
}
