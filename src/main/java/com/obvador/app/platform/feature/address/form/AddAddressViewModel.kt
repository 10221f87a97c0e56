package com.obvador.app.platform.feature.address.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * View model of an add-address screen: the form, its save action and the screen state.
 */
interface AddAddressViewModel {

    /** The address form being filled in. */
    val baseFormAddressViewModel: AddressBookFormState

    /** Progress message (string resource id) shown while saving. */
    val message: ObservableInt

    /** True once a save failed validation: the form scrolls to its errors. */
    val showErrors: ObservableBoolean

    val errorVisible: ObservableBoolean

    val errorMessage: ObservableField<String>

    val loadingVisible: ObservableBoolean

    /** Called when the screen is created; nothing to do by default. */
    fun onCreate() {}

    /** Called when the screen is destroyed; nothing to do by default. */
    fun onDestroy() {}

    /** Validates the form and saves the address. */
    fun onSave()

    fun submit() = onSave()

    fun onSubmitClicked() = onSave()

    fun getFormState(): AddressBookFormState = baseFormAddressViewModel

    fun getScrollTo(): ObservableBoolean = showErrors

    fun getAddressInfo(): ObservableBoolean = showErrors
}
