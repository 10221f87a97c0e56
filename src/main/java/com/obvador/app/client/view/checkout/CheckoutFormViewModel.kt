package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.feature.address.form.AddressBookFormState

/**
 * Address form state plus a flag for showing validation errors.
 */
interface CheckoutFormViewModel : AddressBookFormState {

    val validationErrorVisible: ObservableBoolean

    /** True while the selected country is the US (the form then shows the state field). */
    val isUsCountry: ObservableBoolean

    fun attach()

    fun detach()
}
