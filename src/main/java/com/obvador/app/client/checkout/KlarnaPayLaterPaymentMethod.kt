/*
 * Klarna PaymentMethod holding customerId and token; data class equality compares both.
 */
package com.obvador.app.client.checkout

import app.model.PaymentMethod

data class KlarnaPayLaterPaymentMethod(
        override val customerId: String,
        override val token: String
) : PaymentMethod
