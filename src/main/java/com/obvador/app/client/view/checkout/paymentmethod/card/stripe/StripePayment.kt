package com.obvador.app.client.view.checkout.paymentmethod.card.stripe

import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.address.model.Address
import java.io.Serializable

/**
 * @param billingAddress Address used for billing.
 * @param paymentMethod Card that has been chosen for the payment.
 */
data class StripePayment(
        override val billingAddress: Address,
        override val paymentMethod: StripeCard
) : CheckoutTotals, Serializable
