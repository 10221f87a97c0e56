/*
 * Declares address conversion in both directions between the network and the domain form; the
 * get-prefixed methods only delegate to the to-prefixed ones, so an implementer needs to supply
 * just those three.
 */
package com.obvador.app.platform.repository.network.mapper

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.domain.address.model.Address

/**
 * Converts addresses between the domain and the network form.
 */
interface AddressConverter {

    fun toNetworkAddress(address: Address): NetworkAddress

    fun toAddressList(list: List<NetworkAddress>?): List<Address>

    fun toAddress(networkAddress: NetworkAddress): Address

    fun getNetworkAddress(address: Address): NetworkAddress = toNetworkAddress(address)

    fun getAddress(networkAddress: NetworkAddress): Address = toAddress(networkAddress)
}
