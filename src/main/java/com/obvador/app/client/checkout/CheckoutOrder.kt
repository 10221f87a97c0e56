/*
 * Holds an immutable, serializable snapshot of a checkout order that can only be created through
 * its nested Builder. Callers fill a Builder with chained setters, each returning the same
 * Builder, then call build, which copies every builder field once into the order's read-only
 * properties. To change an order, pass it to the Builder copy constructor, adjust fields and build
 * a new instance; the voucher list, bag and addresses are passed by reference, not cloned.
 * Equality and hashing cover the order data but leave out the delivery-required flag and both
 * security check URLs.
 */
package com.obvador.app.client.checkout

import app.model.PaymentMethod
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.bag.model.Bag
import java.io.Serializable

/**
 * The private constructor means build is the only way in; each property is read from the builder
 * at construction, so later setter calls on the same builder do not change an order already built.
 */
class CheckoutOrder private constructor(builder: Builder) : Serializable {

    val orderNumber: Int = builder.orderNumber

    val externalOrderId: String? = builder.externalOrderId

    val email: String = builder.email

    val deliveryAddress: Address? = builder.deliveryAddress

    val billingAddress: Address? = builder.billingAddress

    val deliveryOption: DeliveryOption? = builder.deliveryOption

    val paymentMethod: PaymentMethod? = builder.paymentMethod

    /**
     * The list reference comes straight from the builder, so the order is only as unchangeable as
     * the list given to setVouchers.
     */
    val vouchers: List<Voucher> = builder.vouchers

    val bag: Bag = builder.bag

    val total: Float = builder.total

    val subtotal: Float = builder.subtotal

    val totalTax: Float = builder.totalTax

    val isPrepaid: Boolean = builder.prepaid

    val discount: Float = builder.discount

    val isDeliveryRequired: Boolean = builder.deliveryRequired

    /**
     * Empty string when the builder never set it; like securityCheckUrl and isDeliveryRequired, it
     * is ignored by equals and hashCode.
     */
    val securityCheckRedirectUrl: String = builder.securityCheckRedirectUrl

    val securityCheckUrl: String = builder.securityCheckUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing runtime classes works like an is-check; a null other
        // has a null class and returns false.
        if (other?.javaClass != javaClass) return false

        other as CheckoutOrder

        if (orderNumber != other.orderNumber) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN while 0.0f and
        // -0.0f count as different.
        if (total.compareTo(other.total) != 0) return false
        if (subtotal.compareTo(other.subtotal) != 0) return false
        if (totalTax.compareTo(other.totalTax) != 0) return false
        if (isPrepaid != other.isPrepaid) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (email != other.email) return false
        if (externalOrderId != other.externalOrderId) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (billingAddress != other.billingAddress) return false
        if (deliveryOption != other.deliveryOption) return false
        if (paymentMethod != other.paymentMethod) return false
        if (vouchers != other.vouchers) return false
        if (bag != other.bag) return false

        return true
    }

    /**
     * Mixes the same fields equals checks in a multiply-by-31 chain, so two equal orders always
     * produce the same hash.
     */
    override fun hashCode(): Int {
        var result = orderNumber
        result = 31 * result + email.hashCode()
        result = 31 * result + (externalOrderId?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (deliveryOption?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + vouchers.hashCode()
        result = 31 * result + bag.hashCode()
        // A value equal to 0f adds 0, and since -0.0f == 0f under IEEE rules both zeros add 0; any
        // other value adds its raw IEEE 754 bits.
        result = 31 * result + (if (total != 0f) total.toBits() else 0)
        result = 31 * result + if (subtotal != 0f) subtotal.toBits() else 0
        result = 31 * result + if (totalTax != 0f) totalTax.toBits() else 0
        result = 31 * result + isPrepaid.hashCode()
        result = 31 * result + if (discount != 0f) discount.toBits() else 0

        return result
    }

    /**
     * Every field has a default (0, false, null, empty strings, an empty list and a Bag over an
     * empty list), so build succeeds even if no setter is called.
     */
    class Builder() {

        internal var orderNumber: Int = 0

        internal var externalOrderId: String? = null

        internal var email: String = ""

        internal var deliveryAddress: Address? = null

        internal var billingAddress: Address? = null

        internal var deliveryOption: DeliveryOption? = null

        internal var paymentMethod: PaymentMethod? = null

        internal var vouchers: List<Voucher> = mutableListOf()

        internal var bag: Bag = Bag(mutableListOf())

        internal var total: Float = 0f

        internal var subtotal: Float = 0f

        internal var totalTax: Float = 0f

        internal var prepaid: Boolean = false

        internal var discount: Float = 0f

        internal var deliveryRequired: Boolean = false

        internal var securityCheckRedirectUrl: String = ""

        internal var securityCheckUrl: String = ""

        /**
         * Copies all properties, including the ones equals ignores, so an order rebuilt from a
         * copy keeps its security check URLs and delivery flag.
         */
        constructor(copy: CheckoutOrder) : this() {
            orderNumber = copy.orderNumber
            externalOrderId = copy.externalOrderId
            email = copy.email
            deliveryAddress = copy.deliveryAddress
            billingAddress = copy.billingAddress
            deliveryOption = copy.deliveryOption
            paymentMethod = copy.paymentMethod
            vouchers = copy.vouchers
            bag = copy.bag
            total = copy.total
            subtotal = copy.subtotal
            totalTax = copy.totalTax
            prepaid = copy.isPrepaid
            discount = copy.discount
            deliveryRequired = copy.isDeliveryRequired
            securityCheckRedirectUrl = copy.securityCheckRedirectUrl
            securityCheckUrl = copy.securityCheckUrl
        }

        fun setOrderNumber(orderNumber: Int): Builder = apply { this.orderNumber = orderNumber }

        /**
         * Takes a non-null value, so an external order id cannot be cleared here; only the billing
         * address and payment method setters accept null.
         */
        fun setExternalOrderId(externalOrderId: String): Builder =
            apply { this.externalOrderId = externalOrderId }

        fun setEmail(email: String): Builder = apply { this.email = email }

        fun setDeliveryAddress(deliveryAddress: Address): Builder =
            apply { this.deliveryAddress = deliveryAddress }

        fun setBillingAddress(billingAddress: Address?): Builder =
            apply { this.billingAddress = billingAddress }

        fun setDeliveryOption(deliveryOption: DeliveryOption): Builder =
            apply { this.deliveryOption = deliveryOption }

        fun setPaymentMethod(paymentMethod: PaymentMethod?): Builder =
            apply { this.paymentMethod = paymentMethod }

        fun setVouchers(vouchers: List<Voucher>): Builder = apply { this.vouchers = vouchers }

        fun setBag(bag: Bag): Builder = apply { this.bag = bag }

        fun setTotal(total: Float): Builder = apply { this.total = total }

        fun setSubtotal(subtotal: Float): Builder = apply { this.subtotal = subtotal }

        fun setTotalTax(totalTax: Float): Builder = apply { this.totalTax = totalTax }

        fun setPrepaid(prepaid: Boolean): Builder = apply { this.prepaid = prepaid }

        fun setDiscount(discount: Float): Builder = apply { this.discount = discount }

        fun setDeliveryRequired(deliveryRequired: Boolean): Builder =
            apply { this.deliveryRequired = deliveryRequired }

        fun setSecurityCheckRedirectUrl(securityCheckRedirectUrl: String): Builder =
            apply { this.securityCheckRedirectUrl = securityCheckRedirectUrl }

        fun setSecurityCheckUrl(securityCheckUrl: String): Builder =
            apply { this.securityCheckUrl = securityCheckUrl }

        fun build(): CheckoutOrder = CheckoutOrder(this)
    }
}
