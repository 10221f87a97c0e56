/*
 * Fills the bindable voucher fields from checkout data, reading only the first voucher in the
 * list.
 */
package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder
import javax.inject.Inject

class VoucherViewModelImpl @Inject constructor(
) : VoucherViewModel {

    override val voucherApplied: ObservableBoolean = ObservableBoolean()

    override val voucherCode: ObservableField<String> = ObservableField()

    override val discountAmount: ObservableField<Float> = ObservableField()

    override fun updateCheckoutDetails(checkoutDetails: CheckoutOrder) {
        // With two vouchers, only vouchers[0] is shown; an empty list resets the fields to false,
        // an empty code and 0.0f rather than keeping the old values.
        if (checkoutDetails.vouchers.size > 0) {
            voucherApplied.set(true)
            voucherCode.set(checkoutDetails.vouchers[0].voucherCode)
            discountAmount.set(checkoutDetails.vouchers[0].value)
        } else {
            voucherApplied.set(false)
            voucherCode.set("")
            discountAmount.set(0.0f)
        }
    }
}
