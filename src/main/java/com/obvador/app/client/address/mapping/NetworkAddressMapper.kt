/*
 * Converts addresses between the domain Address model and the network MsgNetworkAddress form, in
 * both directions. toAddress copies each non-null network field into an Address builder, derives
 * the country through buildCountry, and attaches whatever the injected custom mapper returns as
 * custom data. toAddressList runs toAddress over each entry. toNetworkAddress fills the network
 * object by position from the domain fields.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.MsgNetworkAddress
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.core.util.StringUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * Converter to convert to and from address model, handling custom data using the custom mapper.
 *
 */
class NetworkAddressMapper @Inject constructor(private val customMapper: CustomNetworkMapper<Serializable, NetworkAddress>) : AddressConverter {

    /**
     * Returns Country.EMPTY unless both the country name and its id are non-empty, so a partial
     * pair such as id "X" with name "" is dropped entirely. The non-null assertions below are
     * reached only after both checks pass.
     */
    private fun buildCountry(address: NetworkAddress): Country {
        return if (StringUtils.isNullOrEmpty(address.country) || StringUtils.isNullOrEmpty(address.countryId)) {
            Country.EMPTY
        } else {
            Country(address.countryId!!, address.country!!)
        }
    }

    override fun toNetworkAddress(address: Address): NetworkAddress {
        // Arguments are positional: the fifth is always null, and address.state is supplied at two
        // positions.
        return MsgNetworkAddress(
            address.id,
            address.externalAddressId,
            address.isDefaultBilling,
            address.isDefaultShipping,
            null,
            address.addressName,
            address.firstName,
            address.lastName,
            address.phone,
            address.address1,
            address.address2,
            address.city,
            address.state,
            address.country.name,
            address.country.code,
            address.postCode,
            address.state
        )
    }

    override fun toAddressList(list: List<NetworkAddress>?): List<Address> {
        val addressList = arrayListOf<Address>()
        // A null list gives an empty list, and null entries are skipped rather than mapped.
        list?.forEach { it?.let { addressItem -> addressList.add(toAddress(addressItem)) } }
        return addressList
    }

    override fun toAddress(networkAddress: NetworkAddress): Address {
        // Precondition: the input must be a MsgNetworkAddress, otherwise this cast throws
        // ClassCastException. The cast is needed to read county further down.
        val address = networkAddress as MsgNetworkAddress
        val builder = Address.mutableAddressBuilder()
        // Each field is set only when it is non-null, so absent network values leave the builder's
        // own defaults in place.
        networkAddress.id?.let {
            builder.setId(it)
        }
        networkAddress.externalAddressId?.let {
            builder.setExternalAddressId(it)
        }
        networkAddress.isDefaultBilling?.let {
            builder.setDefaultBilling(it)
        }
        networkAddress.isDefaultShipping?.let {
            builder.setDefaultShipping(it)
        }
        networkAddress.addressName?.let {
            builder.setAddressName(it)
        }
        networkAddress.firstName?.let {
            builder.setFirstName(it)
        }
        networkAddress.lastName?.let {
            builder.setLastName(it)
        }
        networkAddress.phone?.let {
            builder.setPhone(it)
        }
        networkAddress.address1?.let {
            builder.setAddress1(it)
        }
        networkAddress.address2?.let {
            builder.setAddress2(it)
        }
        networkAddress.city?.let {
            builder.setCity(it)
        }
        networkAddress.state?.let {
            builder.setState(it)
        }
        builder.setCountry(buildCountry(networkAddress))
        networkAddress.postCode?.let {
            builder.setPostCode(it)
        }
        // Runs after the state step, so a non-null county replaces any state set above.
        address.county?.let {
            builder.setState(it)
        }
        // Custom data is attached only when the custom mapper returns non-null.
        customMapper.map(networkAddress)?.let { builder.setCustomData(it) }
        return builder.build()
    }
}
