package com.obvador.app.client.checkout.mapper

import com.obvador.app.client.checkout.Voucher
import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.platform.mapping.Mapper

/**
 * Mapper to convert a voucher into a network voucher, the reverse of VoucherMapper.
 */
internal class VoucherToNetworkMapper : Mapper<NetworkVoucher, Voucher> {

    override fun map(voucher: Voucher): NetworkVoucher {
        return NetworkVoucher(voucher.id,
                voucher.isOnline, voucher.isInStore,
                voucher.discountValue, voucher.name,
                voucher.description, voucher.isExpiringSoon,
                voucher.endDate,
                voucher.voucherCode,
                voucher.isExclusionsApplicable,
                voucher.exclusions,
                voucher.isFeatured,
                voucher.sortIndex,
                voucher.value)
    }
}
