/*
 * Serializable PayPal payment method: PaymentMethod's customer id and token plus PayPal's client
 * token and account email.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal.model

import app.model.PaymentMethod
import java.io.Serializable

data class PaypalPaymentMethod(
    override val customerId: String,
    override val token: String,
    val clientToken: String,
    val paypalEmail: String
) : PaymentMethod , Serializable
