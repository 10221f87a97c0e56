/*
 * Shared state for the applied-voucher display: the code, discount and applied flag, all refreshed
 * together from checkout data.
 */
package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder

interface VoucherViewModel {

    val voucherCode: ObservableField<String>

    val discountAmount: ObservableField<Float>

    val voucherApplied: ObservableBoolean

    fun updateCheckoutDetails(checkoutDetails: CheckoutOrder)
}
