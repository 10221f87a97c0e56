package com.obvador.app.platform.feature.address.view

/**
 * Presenter of the address book screen.
 */
interface CartItemView {

    fun onAddAddressClicked()
}
