/*
 * Holds no state; each method passes its arguments straight to a request constructor, code first
 * and id second.
 */
package com.obvador.app.client.view.modularbag.voucher

import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest
import javax.inject.Inject

class VoucherRequestFactoryImpl @Inject constructor(
) : VoucherRequestFactory {

    override fun createApplyRequest(orderId: Int, code: String): VoucherRequest {
        return VoucherRequest(code, orderId)
    }

    /**
     * Yields a StudentDiscountRequest, the type that submitRequest receives.
     */
    override fun createRemoveRequest(orderId: Int, code: String): StudentDiscountRequest {
        return StudentDiscountRequest(code, orderId)
    }
}
