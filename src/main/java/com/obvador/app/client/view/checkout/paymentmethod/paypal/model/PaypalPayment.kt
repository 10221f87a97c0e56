/*
 * Serializable PayPal payment that supplies CheckoutTotals' billing address and payment method and
 * keeps the PaypalUser private, so it can be passed as an intent extra.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal.model

import com.obvador.app.client.checkout.PaypalUser
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.address.model.Address
import java.io.Serializable

data class PaypalPayment(
    private val paypalUser: PaypalUser,
    override val billingAddress: Address,
    override val paymentMethod: PaypalPaymentMethod
) : CheckoutTotals , Serializable
