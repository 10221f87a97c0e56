package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.base.StatefulViewModelContract

/**
 * Contract for the code-entry dialog. isVoucher chooses between a voucher code and a student
 * discount code.
 */
interface VoucherSelectionViewModel : StatefulViewModelContract<Unit> {

    val isProcessing: ObservableBoolean

    val isVoucher: ObservableBoolean

    val voucherCode: ObservableField<String>

    val errorMessageId: ObservableInt

    fun applyVoucher()

    /**
     * Set this before applyVoucher, because the index becomes the order id of every request.
     */
    fun setSelectedVoucherIndex(index: Int)
}
