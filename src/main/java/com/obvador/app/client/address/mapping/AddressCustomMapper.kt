package com.obvador.app.client.address.mapping

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable

/**
 * The client's hook for the custom data of an address (NetworkAddressMapper asks for it by the
 * name "AddressCustomMapper"); the app's addresses carry none.
 */
class AddressCustomMapper : CustomNetworkMapper<Serializable?, NetworkAddress> {

    override fun map(origin: NetworkAddress): Serializable? = null
}
