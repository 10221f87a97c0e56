/*
 * Gathers one checkout into a mutable object holding the order id, email, addresses, delivery and
 * payment choices, vouchers, bag items and totals, each nullable and null by default.
 */
package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/**
 * bagItems uses MissguidedNetworkBagItem, so each entry can carry customData, while both addresses
 * keep the base NetworkAddress type.
 */
class NetworkCheckoutDetails(
    var poqOrderId: Int? = null,
    var email: String? = null,
    var shippingAddress: NetworkAddress? = null,
    var billingAddress: NetworkAddress? = null,
    var deliveryOption: NetworkDeliveryOption? = null,
    var paymentOption: NetworkPaymentMethod? = null,
    var vouchers: List<NetworkVoucher>? = null,
    var bagItems: List<MissguidedNetworkBagItem>? = null,
    var useBillingAsShipping: Boolean? = null,
    var totalPrice: Float? = null,
    var subtotalPrice: Float? = null,
    var totalTax: Float? = null
)
