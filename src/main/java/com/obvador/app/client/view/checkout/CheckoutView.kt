/*
 * Describes the checkout screen as its binding layout sees it. It exposes observable loading,
 * title, subtitle, address error and icon values, a form state, several child view models
 * including the checkout view model, and calls that push an address, an edit notice or totals into
 * the screen. setSubmitEnabled toggles submission, and dispose is the teardown call.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.view.base.BaseViewModelContract

interface CheckoutView : BaseViewModelContract {

    val isLoading: ObservableBoolean

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    fun setSubmitEnabled(enabled: Boolean)

    fun showAddressDetails(address: Address)

    fun onAddressEdited()

    fun showPaymentOption(totals: CheckoutTotals)

    val formState: CheckoutFormState

    val addressSelectionViewModel: AddressFieldsViewModel

    val paymentViewModel: BagCarouselViewModel

    val voucherInput: VoucherViewModel

    val paymentNavigator: AddressSelectionViewModel

    val addressError: ObservableField<String>

    val checkoutViewModel: CheckoutViewModelContract

    val checkoutIcon: ObservableInt

    fun dispose()
}
