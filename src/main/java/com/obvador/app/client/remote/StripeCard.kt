/*
 * Holds a payment card whose fields all default to empty strings; paymentIntentId is var, so it
 * can be set after construction.
 */
package com.obvador.app.client.remote

import shared.feature.payment.card.PaymentCard

data class StripeCard(
        override val customerId: String = "",
        override val token: String = "",
        val lastDigits: String = "",
        val brand: String = "",
        var paymentIntentId: String = ""
) : PaymentCard
