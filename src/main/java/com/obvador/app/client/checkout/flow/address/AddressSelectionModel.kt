/*
 * Immutable address-selection state: current and matching addresses, the loaded addresses and an
 * optional message.
 */
package com.obvador.app.client.checkout.flow.address

import com.obvador.app.platform.domain.address.model.Address

data class AddressSelectionModel(
        val current: Address? = null,
        val matching: Address? = null,
        val addresses: List<Address> = emptyList(),
        val message: String? = null)
