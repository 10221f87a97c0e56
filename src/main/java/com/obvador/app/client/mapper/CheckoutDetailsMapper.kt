/*
 * Builds a domain CheckoutOrder from a NetworkCheckoutDetails response by filling a
 * CheckoutOrder.Builder step by step. Each optional network field is read only when it is
 * non-null, so anything absent keeps the builder's own default. Bag items go through bagItemMapper
 * and then bagMapper, vouchers through voucherListMapper, and addresses and the delivery option
 * through the private helpers. Totals are derived from the delivery price, the first voucher, the
 * subtotal and the tax. When those come to zero, the bag's own total is used instead.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkCheckoutDetails
import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.client.address.mapping.BagItemMapper
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.mapping.CollectionMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import javax.inject.Inject

/**
 * Mapper to convert {@link NetworkCheckoutDetails} to {@link CheckoutOrder}
 */
internal open class CheckoutDetailsMapper @Inject constructor(private val bagItemMapper: BagItemMapper,
                                                              private val bagMapper: Mapper<Bag, List<BagItem>>,
                                                              private val addressBookMapper: AddressConverter,
                                                              private val deliveryOptionMapper: Mapper<DeliveryOption, NetworkDeliveryOption>,
                                                              private val voucherListMapper: CollectionMapper<List<Voucher>, List<NetworkVoucher>>) : Mapper<CheckoutOrder, NetworkCheckoutDetails> {

    override fun map(checkoutDetails: NetworkCheckoutDetails): CheckoutOrder {
        val builder = CheckoutOrder.Builder()

        // Order number
        if (checkoutDetails.poqOrderId != null) {
            builder.setOrderNumber(checkoutDetails.poqOrderId!!)
        }

        // Email
        if (checkoutDetails.email != null) {
            builder.setEmail(checkoutDetails.email!!)
        }

        // The bag stays null unless the response carries bag items; the items are converted first
        // and then folded into one Bag by bagMapper.
        var bag: Bag? = null
        val items = if (checkoutDetails.bagItems != null) {
            bagItemMapper.mapBagItems(checkoutDetails.bagItems)
        } else {
            null
        }
        if (items != null) {
            bag = bagMapper.map(items)
        }

        var deliveryPrice: Float? = null
        if (checkoutDetails.deliveryOption != null) {
            deliveryPrice = checkoutDetails.deliveryOption!!.price
        }

        var vouchers: List<Voucher>? = null
        if (checkoutDetails.vouchers != null) {
            vouchers = voucherListMapper.map(checkoutDetails.vouchers!!)
        }

        val subtotal = checkoutDetails.subtotalPrice
        var globalTax: Float? = null

        // The tax only counts once a delivery option has been chosen
        builder.setTotalTax(0.0f)
        // Tax and prepaid are reset first so that the builder holds zero tax and not-prepaid
        // unless the block below overrides them.
        builder.setPrepaid(false)
        // Tax is applied, and the order marked prepaid, only when totalTax and a delivery option
        // are both present; the converted value is kept in globalTax either way.
        if (checkoutDetails.totalTax != null) {
            globalTax = checkoutDetails.totalTax!!.toFloat()
            if (checkoutDetails.deliveryOption != null) {
                builder.setTotalTax(globalTax)
                builder.setPrepaid(true)
            }
        }

        // Sums the parts that are present. For example, delivery 3.0 plus a first voucher value of
        // 5.0 plus subtotal 40.0 plus tax 4.0 gives 52.0; only vouchers[0] counts, and its value
        // is added as it stands.
        var total = 0f
        if (deliveryPrice != null) {
            total += deliveryPrice
        }
        if (vouchers != null && vouchers.isNotEmpty()) {
            total += vouchers[0].value
        }
        if (subtotal != null) {
            total += subtotal
        }

        // The tax is read back from the builder rather than from globalTax, so it adds 0 whenever
        // no delivery option was chosen.
        total += builder.totalTax

        // With no delivery, no vouchers, no subtotal and zero tax, the total is 0, so both total
        // and subtotal fall back to the bag's total; otherwise the subtotal is set only when the
        // response has one.
        if (total == 0f && bag != null) {
            builder.setTotal(bag.total)
            builder.setSubtotal(bag.total)
        } else {
            builder.setTotal(total)
            if (subtotal != null) {
                builder.setSubtotal(subtotal)
            }
        }

        if (bag != null) {
            // The bag is copied with its id set to the order id, or 0 when there is none.
            builder.setBag(bag.copy(id = checkoutDetails.poqOrderId ?: 0))
        }

        // Each helper writes to the builder only when its input is present and passes its check.
        mapShippingAddress(checkoutDetails, builder)
        mapBillingAddress(checkoutDetails, builder)
        mapDeliveryOption(checkoutDetails, builder)

        if (deliveryPrice != null) {
            builder.setDiscount(deliveryPrice)
        }

        if (vouchers != null) {
            builder.setVouchers(vouchers)
        }

        return builder.build()
    }

    private fun mapBillingAddress(checkoutDetails: NetworkCheckoutDetails, builder: CheckoutOrder.Builder) {
        if (checkoutDetails.billingAddress != null && isValidAddress(checkoutDetails.billingAddress!!)) {
            builder.setBillingAddress(addressBookMapper.getAddress(checkoutDetails.billingAddress!!))
        }
    }

    /**
     * An address counts only when its id is non-null and its toInt() is above zero; an id of 0
     * drops the address.
     */
    private fun isValidAddress(networkAddress: NetworkAddress): Boolean {
        return networkAddress.id != null && networkAddress.id!!.toInt() > 0
    }

    private fun mapShippingAddress(checkoutDetails: NetworkCheckoutDetails, builder: CheckoutOrder.Builder) {
        if (checkoutDetails.shippingAddress != null && isValidAddress(checkoutDetails.shippingAddress!!)) {
            builder.setDeliveryAddress(addressBookMapper.getAddress(checkoutDetails.shippingAddress!!))
        }
    }

    private fun mapDeliveryOption(checkoutDetails: NetworkCheckoutDetails, builder: CheckoutOrder.Builder) {
        // The != check uses equals, so an option equal to an empty NetworkDeliveryOption() is
        // treated as no choice and is not mapped.
        if (checkoutDetails.deliveryOption != null && checkoutDetails.deliveryOption != DEFAULT_DELIVERY_OPTION) {
            builder.setDeliveryOption(deliveryOptionMapper.map(checkoutDetails.deliveryOption!!))
        }
    }

    companion object {

        private val DEFAULT_ADDRESS = NetworkAddress(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null)

        private val DEFAULT_DELIVERY_OPTION = NetworkDeliveryOption()
    }
}
