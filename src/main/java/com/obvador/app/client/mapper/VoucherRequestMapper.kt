/*
 * Builds the network voucher request from the voucher code and order id, passing them by position
 * in that order without validation.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkVoucherRequest
import com.obvador.app.client.checkout.VoucherRequest
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

internal class VoucherRequestMapper @Inject constructor() : Mapper<NetworkVoucherRequest, VoucherRequest> {
  override fun map(origin: VoucherRequest): NetworkVoucherRequest = with(origin) { NetworkVoucherRequest(code, orderId) }
}
