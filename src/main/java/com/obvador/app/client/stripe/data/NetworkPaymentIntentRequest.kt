/*
 * Body for createPaymentIntent; @Keep protects its serialized fields from shrinking.
 */
package com.obvador.app.client.stripe.data

import androidx.annotation.Keep

@Keep
data class NetworkPaymentIntentRequest(
        val totalPrice: Float,
        val customerId: String,
        val paymentToken: String
)
