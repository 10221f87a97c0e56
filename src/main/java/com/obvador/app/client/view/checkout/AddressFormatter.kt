/*
 * Turns an Address into display text, in one full form and one short form.
 */
package com.obvador.app.client.view.checkout

import com.obvador.app.platform.domain.address.model.Address

interface AddressFormatter {

    fun formatFullAddress(address: Address): String

    fun formatShortAddress(address: Address): String
}
