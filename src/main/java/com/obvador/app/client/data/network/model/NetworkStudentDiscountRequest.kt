/*
 * Carries a card number and order id for a student discount request.
 */
package com.obvador.app.client.data.network.model

data class NetworkStudentDiscountRequest(
    var cardNumber: String? = null,
    var orderId: Int? = null
)
