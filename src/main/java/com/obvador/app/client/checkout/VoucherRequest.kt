/*
 * Pairs a voucher code with the order id it is submitted against.
 */
package com.obvador.app.client.checkout

data class VoucherRequest(
    val code: String,
    val orderId: Int
)
