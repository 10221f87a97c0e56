/*
 * Carries a voucher code and order id for a voucher request.
 */
package com.obvador.app.client.data.network.model

data class NetworkVoucherRequest(
    var code: String? = null,
    var orderId: Int? = null
)
