package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.feature.address.form.AddressBookFormState

/**
 * Address form state plus a flag for showing validation errors.
 */
interface CheckoutFormViewModel : AddressBookFormState {

    val validationErrorVisible: ObservableBoolean
}
