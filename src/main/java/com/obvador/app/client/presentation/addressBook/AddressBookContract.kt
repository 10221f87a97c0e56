package com.obvador.app.client.presentation.addressBook

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel

/**
 * Address book view model that also exposes the visibility of the state field.
 */
interface AddressBookContract : AddressBookViewModel {

    /**
     * @return the state visibility.
     */
    fun getStateVisible(): ObservableBoolean
}
