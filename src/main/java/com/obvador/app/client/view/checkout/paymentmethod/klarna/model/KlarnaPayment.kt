/*
 * Serializable value that pairs a billing address with a payment method, supplying both
 * CheckoutTotals properties.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.model

import app.model.PaymentMethod
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.address.model.Address
import java.io.Serializable

data class KlarnaPayment(
    override val billingAddress: Address,
    override val paymentMethod: PaymentMethod
) : CheckoutTotals, Serializable
