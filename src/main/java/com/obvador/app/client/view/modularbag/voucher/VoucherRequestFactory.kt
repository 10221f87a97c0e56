/*
 * Builds the request bodies for voucher calls; both methods take the same order id and code, in
 * that order.
 */
package com.obvador.app.client.view.modularbag.voucher

import com.obvador.app.client.checkout.StudentDiscountRequest
import com.obvador.app.client.checkout.VoucherRequest

interface VoucherRequestFactory {

    fun createApplyRequest(orderId: Int, code: String): VoucherRequest

    fun createRemoveRequest(orderId: Int, code: String): StudentDiscountRequest
}
