/*
 * Klarna PaymentMethod holding customerId and token; data class equality compares both.
 */
package com.obvador.app.client.checkout

import app.model.PaymentMethod

data class KlarnaSliceIn3PaymentMethod(
        override val customerId: String,
        override val token: String
) : PaymentMethod
