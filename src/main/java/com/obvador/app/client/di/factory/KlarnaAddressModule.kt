/*
 * Supplies the Klarna address screen with its form model, address view model and navigator. The
 * navigator is created from the activity and its activityTitle, and provideAddressesNavigator
 * returns whatever KlarnaAddressNavigator it receives as the general AddressNavigator.
 */
package com.obvador.app.client.di.factory

import com.obvador.app.client.checkout.flow.address.AddressSelectionModel
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl as AddressSelectionViewModel2
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigatorImpl
import com.obvador.platform.core.dagger.ActivityProvider

class KlarnaAddressModule : ActivityProvider<KlarnaAddressActivity>() {

    /**
     * Same order as the card screen: billing address first, delivery address second, both taken
     * from checkoutDetails.
     */
    fun provideKlarnaAddressForm(origin: KlarnaAddressActivity): AddressSelectionModel =
        AddressSelectionModel(
            origin.checkoutDetails.billingAddress,
            origin.checkoutDetails.deliveryAddress
        )

    fun provideKlarnaAddressViewModel(viewModel: AddressSelectionViewModel2): AddressSelectionViewModel = viewModel

    fun provideKlarnaNavigator(origin: KlarnaAddressActivity): KlarnaAddressNavigator =
        KlarnaAddressNavigatorImpl(origin, origin.activityTitle)

    fun provideAddressesNavigator(navigator: KlarnaAddressNavigator): AddressNavigator = navigator
}
