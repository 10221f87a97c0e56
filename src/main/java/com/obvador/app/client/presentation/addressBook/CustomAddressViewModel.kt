/*
 * Decorates an address book view model. Every AddressBookViewModel member goes to the delegate,
 * and this class adds a flag for whether the state field is visible. onStart starts the delegate,
 * sets the flag from the address's own country, and then listens to the delegate's country picker.
 * onStop removes that listener before stopping the delegate, so each start must be paired with a
 * stop.
 */
package com.obvador.app.client.presentation.addressBook

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookBaseViewModel
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.model.Country
import com.obvador.core.presentation.binding.OnChangeCallback
import javax.inject.Inject

class CustomAddressViewModel @Inject constructor(
    private val delegate: AddressBookBaseViewModel,
    private val address: Address,
) : AddressBookViewModel by delegate, AddressBookContract {

    private val stateVisible = ObservableBoolean()

    private val countryListener = OnChangeCallback {
        updateStateForCountry(delegate.baseFormAddressViewModel.countryPicker.selectedCountry.get())
    }

    /**
     * Only the code "US" shows the state field. Any other code, or a null country, clears the
     * state value and hides the field.
     */
    private fun updateStateForCountry(selectedCountry: Country?) {
        if (selectedCountry?.code == "US") {
            stateVisible.set(true)
        } else {
            delegate.baseFormAddressViewModel.state.set(null)
            stateVisible.set(false)
        }
    }

    override fun onStart() {
        delegate.onStart()

        updateStateForCountry(address.country)

        delegate.baseFormAddressViewModel.countryPicker.selectedCountry.addOnPropertyChangedCallback(countryListener)
    }

    override fun onStop() {
        delegate.baseFormAddressViewModel.countryPicker.selectedCountry.removeOnPropertyChangedCallback(countryListener)
        delegate.onStop()
    }

    override fun getStateVisible(): ObservableBoolean = stateVisible
}
