/*
 * Holds a payment intent's id and message as non-null strings.
 */
package com.obvador.app.client.remote

data class StripePaymentIntent(
    val paymentIntentId: String,
    val message: String
)
