/*
 * Converts a checkout delivery option into its network form, passing title, price and code by
 * position, so their order must match the network constructor.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

internal class DeliveryOptionNetworkMapper @Inject constructor() : Mapper<NetworkDeliveryOption, DeliveryOption> {
  override fun map(model: DeliveryOption): NetworkDeliveryOption = with(model) {
    NetworkDeliveryOption(title, price, code)
  }
}
