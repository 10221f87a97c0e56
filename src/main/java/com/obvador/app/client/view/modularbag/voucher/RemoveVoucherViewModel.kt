/*
 * Contract the remove-voucher view binds to: it exposes the shared voucher model and a visibility
 * flag, and takes checkout data, remove clicks and login changes.
 */
package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.platform.view.base.StatefulViewModelContract

interface RemoveVoucherViewModel : StatefulViewModelContract<Unit> {

    val discountViewModel: VoucherViewModel

    val removeVoucherVisible: ObservableBoolean

    fun onCheckoutDetailsLoaded(checkoutDetails: CheckoutOrder)

    fun removeVoucher()

    fun updateLoginState()
}
