package com.obvador.app.platform.data.analytics.facebook.model

/**
 * One line of an order as the Facebook content parameter lists it: [{"id": ..., "quantity": ...}].
 */
data class CheckoutOrderItem(val id: String, val quantity: Int)
