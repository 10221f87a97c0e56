/*
 * Converts a network voucher into a domain Voucher through Voucher.create. It has no @Inject
 * constructor, so it has to be constructed explicitly.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.platform.mapping.Mapper

/**
 * Mapper to convert a network voucher into a voucher.
 */
internal class VoucherMapper : Mapper<Voucher, NetworkVoucher> {

    /**
     * All fourteen values are passed by position, so their order must match Voucher.create's
     * parameters exactly.
     */
    override fun map(networkVoucher: NetworkVoucher): Voucher {
        return Voucher.create(networkVoucher.id,
                networkVoucher.isOnline, networkVoucher.isInStore,
                networkVoucher.discountValue, networkVoucher.name,
                networkVoucher.description, networkVoucher.isExpiringSoon,
                networkVoucher.endDate,
                networkVoucher.voucherCode,
                networkVoucher.isExclusionsApplicable,
                networkVoucher.exclusions,
                networkVoucher.isFeatured,
                networkVoucher.sortIndex,
                networkVoucher.value)
    }
}
