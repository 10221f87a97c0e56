package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/**
 * Klarna source request for network
 *
 * @param klarnaOrderItems order items list
 * @param billingAddress billing address
 * @param shippingAddress shipping address
 * @param deliveryOption delivery option
 * @param voucher voucher. Optional
 * @param shippingTotalPrice delivery total price
 * @param subTotalPrice order sub total price
 * @param totalPrice order total price
 * @param totalTax order tax value. Optional
 * @param email user email used to make the purchase. Optional
 * @param dob user date of birth. Optional
 */
data class NetworkKlarnaSourceRequest(
    val klarnaOrderItems: List<NetworkKlarnaOrderItem>,
    val billingAddress: NetworkAddress,
    val shippingAddress: NetworkAddress,
    val deliveryOption: NetworkDeliveryOption,
    val voucher: NetworkVoucher?,
    val shippingTotalPrice: Float,
    val subTotalPrice: Float,
    val totalPrice: Float,
    val totalTax: Float?,
    val email: String?,
    val dob: String?
)
