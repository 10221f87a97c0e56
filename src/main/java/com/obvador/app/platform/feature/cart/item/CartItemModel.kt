package com.obvador.app.platform.feature.cart.item

import com.obvador.app.platform.feature.address.view.CartItemView
import com.obvador.app.platform.navigation.BaseNavigator
import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject

/**
 * Presenter of the address book screen: its add button opens the add-address screen.
 */
class CartItemModel @Inject constructor(
    private val navigator: BaseNavigator
) : CartItemView {

    override fun onAddAddressClicked() {
        navigator.openAddAddress()
    }

    override fun onAddressClicked(address: Address) {
        navigator.openEditAddress(address)
    }
}
