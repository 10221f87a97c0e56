/*
 * Copies fourteen voucher fields by position into the network voucher, so the argument order must
 * follow the constructor's. Unlike its neighbours, this class has no @Inject constructor.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.platform.mapping.Mapper

internal class VoucherNetworkMapper : Mapper<NetworkVoucher, Voucher> {
  override fun map(origin: Voucher): NetworkVoucher = with(origin) {
    NetworkVoucher(id, isOnline, isInStore, discountValue, name, description, isExpiringSoon, endDate, voucherCode,
        isExclusionsApplicable, exclusions, isFeatured, sortIndex, value)
  }
}
