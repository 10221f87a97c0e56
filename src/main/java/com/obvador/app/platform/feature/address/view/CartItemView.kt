package com.obvador.app.platform.feature.address.view

import com.obvador.app.platform.domain.address.model.Address

/**
 * Presenter of the address book screen.
 */
interface CartItemView {

    fun onAddAddressClicked()

    /** Opens a listed address for editing. */
    fun onAddressClicked(address: Address)
}
