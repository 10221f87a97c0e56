/*
 * Supplies the delivery address selection screen with its address navigator, form model and view
 * model, reading the title and both addresses from the activity.
 */
package com.obvador.app.client.checkout.deliveryaddress.di

import com.obvador.app.client.checkout.flow.address.AddressSelectionModel
import com.obvador.app.client.view.checkout.addresses.AddressActivityNavigator
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl as AddressSelectionViewModel2
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity
import com.obvador.platform.core.dagger.ActivityProvider

class DeliveryAddressModule : ActivityProvider<DeliveryAddressSelectionActivity>() {

    /**
     * additionTitle must be set before this runs, because !! throws NullPointerException on null.
     */
    fun provideAddressAddition(origin: DeliveryAddressSelectionActivity): AddressNavigator {
        return AddressActivityNavigator(
            origin,
            origin.additionTitle!!
        )
    }

    fun provideAddressForm(origin: DeliveryAddressSelectionActivity): AddressSelectionModel {
        // currentAddress fills the first slot and matchingAddress the second.
        return AddressSelectionModel(origin.currentAddress, origin.matchingAddress)
    }

    /**
     * Returns the injected implementation unchanged, binding the interface to it.
     */
    fun provideAddressViewModel(viewModel: AddressSelectionViewModel2): AddressSelectionViewModel = viewModel
}
