/*
 * Converts a domain CheckoutOrder back into a NetworkCheckoutDetails for sending, as the reverse
 * of the network-to-domain checkout mapping. A new network object is created and the order number
 * is copied into it. Four private helpers then each fill one field: the shipping address and
 * billing address through AddressConverter, the payment method, and the delivery option. Totals
 * and vouchers are copied last. The helpers are independent of one another, so their order does
 * not matter.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkCheckoutDetails
import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.data.network.model.NetworkPaymentMethod
import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.platform.mapping.CollectionMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import app.model.PaymentMethod
import javax.inject.Inject

/**
 * Mapper to convert {@link CheckoutOrder} to {@link NetworkCheckoutDetails}.
 */
internal open class CheckoutToNetworkMapper @Inject constructor(private val addressMapper: AddressConverter,
                                                                private val deliveryOptionMapper: Mapper<NetworkDeliveryOption, DeliveryOption>,
                                                                private val paymentMethodMapper: Mapper<NetworkPaymentMethod, PaymentMethod>,
                                                                private val voucherListMapper: CollectionMapper<List<NetworkVoucher>, List<Voucher>>) : Mapper<NetworkCheckoutDetails, CheckoutOrder> {

    /**
     * The order number is copied as it is, without a null check, unlike the helper-mapped fields.
     */
    override fun map(checkoutOrder: CheckoutOrder): NetworkCheckoutDetails {
        val checkoutDetails = NetworkCheckoutDetails()
        checkoutDetails.poqOrderId = checkoutOrder.orderNumber

        mapShippingAddress(checkoutOrder, checkoutDetails)
        mapBillingAddress(checkoutOrder, checkoutDetails)
        mapPaymentOption(checkoutOrder, checkoutDetails)
        mapDeliveryOption(checkoutOrder, checkoutDetails)

        // Total and subtotal are copied as stored on the order and are not recomputed here; the
        // whole voucher list is mapped with no null check.
        checkoutDetails.totalPrice = checkoutOrder.total
        checkoutDetails.subtotalPrice = checkoutOrder.subtotal
        checkoutDetails.vouchers = voucherListMapper.map(checkoutOrder.vouchers)
        return checkoutDetails
    }

    /**
     * The delivery address goes into the network shippingAddress field; when it is null the field
     * keeps the default it got from NetworkCheckoutDetails().
     */
    private fun mapShippingAddress(checkoutOrder: CheckoutOrder, checkoutDetails: NetworkCheckoutDetails) {
        if (checkoutOrder.deliveryAddress != null) {
            val shippingAddress = addressMapper.getNetworkAddress(checkoutOrder.deliveryAddress!!)
            checkoutDetails.shippingAddress = shippingAddress
        }
    }

    private fun mapBillingAddress(checkoutOrder: CheckoutOrder, checkoutDetails: NetworkCheckoutDetails) {
        if (checkoutOrder.billingAddress != null) {
            val billingAddress = addressMapper.getNetworkAddress(checkoutOrder.billingAddress!!)
            checkoutDetails.billingAddress = billingAddress
        }
    }

    /**
     * The domain paymentMethod becomes the network paymentOption, and is set only when one was
     * chosen.
     */
    private fun mapPaymentOption(checkoutOrder: CheckoutOrder, checkoutDetails: NetworkCheckoutDetails) {
        if (checkoutOrder.paymentMethod != null) {
            checkoutDetails.paymentOption = paymentMethodMapper.map(checkoutOrder.paymentMethod!!)
        }
    }

    private fun mapDeliveryOption(checkoutOrder: CheckoutOrder, checkoutDetails: NetworkCheckoutDetails) {
        if (checkoutOrder.deliveryOption != null) {
            checkoutDetails.deliveryOption = deliveryOptionMapper.map(checkoutOrder.deliveryOption!!)
        }
    }
}
