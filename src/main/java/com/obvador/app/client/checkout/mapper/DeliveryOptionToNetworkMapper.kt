package com.obvador.app.client.checkout.mapper

import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * Mapper to convert a delivery option to the network delivery option, the reverse of
 * DeliveryOptionMapper.
 */
internal class DeliveryOptionToNetworkMapper @Inject constructor() : Mapper<NetworkDeliveryOption, DeliveryOption> {

    override fun map(deliveryOption: DeliveryOption): NetworkDeliveryOption {
        return NetworkDeliveryOption(deliveryOption.title, deliveryOption.price, deliveryOption.code)
    }
}
