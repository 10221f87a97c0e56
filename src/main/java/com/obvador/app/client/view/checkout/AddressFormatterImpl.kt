/*
 * Builds display strings for an address from its street, city, post code and country name.
 */
package com.obvador.app.client.view.checkout

import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject

/**
 * default implementation for [AddressFormatter]
 */
internal class AddressFormatterImpl @Inject constructor(): AddressFormatter {

    override fun formatFullAddress(address: Address) = "${address.street}, " +
            "${address.city} " + address.postCode

    /**
     * Appends a comma, a line break and the country name to the full address.
     */
    override fun formatShortAddress(address: Address) =
            "${formatFullAddress(address)},\n${address.country.name}"

}
