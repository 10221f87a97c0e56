/*
 * Holds one immutable snapshot of checkout: a CheckoutOrder plus flags and texts for guest mode,
 * saving details, the security check and messages. A snapshot is made only through Builder, whose
 * setters are private, so values change only through its chained with-methods before build()
 * copies them into the final vals. The derived properties read straight from the order on each
 * access. equals and hashCode compare only the order, the three flags, message and confirmation.
 */
package com.obvador.app.client.checkout.flow

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.bag.model.Bag
import app.model.PaymentMethod as Named

class CheckoutState private constructor(builder: Builder) {

    val checkoutDetails: CheckoutOrder = builder.details

    val isGuest: Boolean = builder.isGuest

    val isSaveDetails: Boolean = builder.isSaveDetails

    val isRequiresSecurityCheck: Boolean = builder.isRequiresSecurityCheck

    val message: String = builder.message

    val confirmation: String = builder.confirmation

    val errorMessage: String? = builder.errorMessage

    val isSecurityCheckCompleted: Boolean = builder.isSecurityCheckCompleted

    val securityCheckRedirectUrl: String = builder.securityCheckRedirectUrl

    val securityCheckUrl: String = builder.securityCheckUrl

    /**
     * The getters below store nothing; each reads the matching field of checkoutDetails, so
     * paymentMethod returns the billing address, cart the delivery address, customer the delivery
     * option, isFinalized isPrepaid, itemCount orderNumber, scale total and offset totalTax.
     */
    val details: Bag
        get() = checkoutDetails.bag

    val paymentMethod: Address?
        get() = checkoutDetails.billingAddress

    val cart: Address?
        get() = checkoutDetails.deliveryAddress

    val customer: DeliveryOption?
        get() = checkoutDetails.deliveryOption

    val isFinalized: Boolean
        get() = checkoutDetails.isPrepaid

    val itemCount: Int
        get() = checkoutDetails.orderNumber

    val paymentDetails: Named?
        get() = checkoutDetails.paymentMethod

    val scale: Float
        get() = checkoutDetails.total

    val offset: Float
        get() = checkoutDetails.totalTax

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The javaClass match rules out subclasses, so the cast that follows cannot yield null or
        // another type.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as CheckoutState?

        if (isGuest != that!!.isGuest) {
            return false
        }
        if (isSaveDetails != that.isSaveDetails) {
            return false
        }
        if (isRequiresSecurityCheck != that.isRequiresSecurityCheck) {
            return false
        }
        if (checkoutDetails != that.checkoutDetails) {
            return false
        }
        // errorMessage, isSecurityCheckCompleted and both security check URLs are not compared, so
        // two states that differ only there are equal.
        return if (message != that.message) {
            false
        } else confirmation == that.confirmation
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, so equal states hash alike; each step is 31 * result
        // plus the next value, with booleans as 1 or 0, e.g. a running 10 with isGuest true
        // becomes 311.
        var result = checkoutDetails.hashCode()
        result = 31 * result + if (isGuest) 1 else 0
        result = 31 * result + if (isSaveDetails) 1 else 0
        result = 31 * result + if (isRequiresSecurityCheck) 1 else 0
        result = 31 * result + message.hashCode()
        result = 31 * result + confirmation.hashCode()
        return result
    }

    class Builder {

        val details: CheckoutOrder

        var isGuest: Boolean = false
            private set

        var isSaveDetails: Boolean = false
            private set

        var isRequiresSecurityCheck: Boolean = false
            private set

        var message: String = ""
            private set

        var confirmation: String = ""
            private set

        var errorMessage: String? = null
            private set

        var isSecurityCheckCompleted: Boolean = false
            private set

        var securityCheckRedirectUrl: String = ""
            private set

        var securityCheckUrl: String = ""
            private set

        /**
         * Starts from the order produced by a default CheckoutOrder.Builder.
         */
        constructor() {
            this.details = CheckoutOrder.Builder().build()
        }

        constructor(checkoutDetails: CheckoutOrder) {
            this.details = checkoutDetails
        }

        // Rebuilds the order with the payment method of the given state and keeps its guest and save flags.
        constructor(checkoutDetails: CheckoutOrder, copy: CheckoutState) {
            val builder = CheckoutOrder.Builder(checkoutDetails)

            // When the given state has no payment method, setPaymentMethod is skipped and the
            // builder keeps whatever CheckoutOrder.Builder(checkoutDetails) started with.
            copy.paymentDetails?.let { builder.setPaymentMethod(it) }

            // Only the guest and save flags are carried over; message, confirmation, error and
            // security check fields start at their defaults.
            this.details = builder.build()
            this.isGuest = copy.isGuest
            this.isSaveDetails = copy.isSaveDetails
        }

        /**
         * Keeps the given state's order unchanged and copies only its guest and save flags,
         * leaving the other fields at their defaults.
         */
        constructor(copy: CheckoutState) : this (copy.checkoutDetails) {
            this.isGuest = copy.isGuest
            this.isSaveDetails = copy.isSaveDetails
        }

        fun build(): CheckoutState {
            return CheckoutState(this)
        }

        fun withConfirmation(confirmation: String): Builder {
            this.confirmation = confirmation
            return this
        }

        fun withSaveDetails(saveDetails: Boolean): Builder {
            this.isSaveDetails = saveDetails
            return this
        }

        fun withGuest(guest: Boolean): Builder {
            this.isGuest = guest
            return this
        }

        fun withMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun withRequiresSecurityCheck(requiresSecurityCheck: Boolean): Builder {
            this.isRequiresSecurityCheck = requiresSecurityCheck
            return this
        }

        /**
         * Sets errorMessage, not message, even though the parameter is named message.
         */
        fun withErrorMessage(message: String): Builder {
            this.errorMessage = message
            return this
        }

        fun withSecurityCheckCompleted(securityCheckCompleted: Boolean): Builder {
            this.isSecurityCheckCompleted = securityCheckCompleted
            return this
        }

        fun withSecurityCheckRedirectUrl(securityCheckRedirectURL: String): Builder {
            this.securityCheckRedirectUrl = securityCheckRedirectURL
            return this
        }

        fun withSecurityCheckUrl(securityCheckURL: String): Builder {
            this.securityCheckUrl = securityCheckURL
            return this
        }
    }
}
