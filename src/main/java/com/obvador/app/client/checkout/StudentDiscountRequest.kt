/*
 * Pairs a student card number with an order id for a discount request.
 */
package com.obvador.app.client.checkout

data class StudentDiscountRequest(
    val cardNumber: String,
    val orderId: Int
)
