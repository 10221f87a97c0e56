/*
 * Opens add-address screens, with or without a result, and returns a chosen address.
 */
package com.obvador.app.client.view.checkout.addresses

import com.obvador.app.platform.domain.address.model.Address

interface AddressNavigator {

    fun openAddAddress()

    fun openAddAddressForResult(shouldFilterCurrentCountry: Boolean)

    fun returnAddress(address: Address)
}
