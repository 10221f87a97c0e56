/*
 * Converts a network delivery option into the domain DeliveryOption, field for field.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * Mapper to convert network delivery options to delivery options domain.
 */
internal class DeliveryOptionMapper @Inject constructor() : Mapper<DeliveryOption, NetworkDeliveryOption> {

    /**
     * The arguments are positional, title, optionCode then price, so they must match the
     * DeliveryOption constructor's order.
     */
    override fun map(networkDeliveryOption: NetworkDeliveryOption): DeliveryOption {
        return DeliveryOption(networkDeliveryOption.title, networkDeliveryOption.optionCode,
                networkDeliveryOption.price)
    }

}
