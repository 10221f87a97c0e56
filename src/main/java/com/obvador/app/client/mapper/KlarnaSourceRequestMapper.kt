/*
 * Assembles the network request that creates a Klarna source from a domain KlarnaDetails. The bag
 * items, both addresses, the delivery option and the optional voucher each go through their own
 * injected mapper. The plain values are passed straight through: delivery, subtotal, total, tax,
 * email and date of birth.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.data.network.model.NetworkKlarnaOrderItem
import com.obvador.app.client.data.network.model.NetworkKlarnaSourceRequest
import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.KlarnaDetails
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import javax.inject.Inject

/**
 * Mapper to convert {@link KlarnaDetails} to {@link NetworkKlarnaSourceRequest}.
 */
internal class KlarnaSourceRequestMapper @Inject constructor(private val itemsMapper: Mapper<List<NetworkKlarnaOrderItem>, List<BagItem>>,
                                                             private val addressMapper: AddressConverter,
                                                             private val deliveryOptionMapper: Mapper<NetworkDeliveryOption, DeliveryOption>,
                                                             private val voucherMapper: Mapper<NetworkVoucher, Voucher>) : Mapper<NetworkKlarnaSourceRequest, KlarnaDetails> {

    /**
     * The arguments are positional, so their order must match the NetworkKlarnaSourceRequest
     * constructor. A missing voucher stays null through ?.let. Tax is sent only when it is above
     * zero: a totalTax of 0 becomes null, while 2.5 is passed as 2.5.
     */
    override fun map(origin: KlarnaDetails): NetworkKlarnaSourceRequest {
        return NetworkKlarnaSourceRequest(itemsMapper.map(origin.bag.items),
                addressMapper.getNetworkAddress(origin.billingAddress),
                addressMapper.getNetworkAddress(origin.deliveryAddress),
                deliveryOptionMapper.map(origin.deliveryOption),
                origin.voucher?.let { voucherMapper.map(it) },
                origin.delivery,
                origin.subtotal,
                origin.total,
                if (origin.totalTax > 0) origin.totalTax else null,
                origin.email,
                origin.dateOfBirth)
    }
}
