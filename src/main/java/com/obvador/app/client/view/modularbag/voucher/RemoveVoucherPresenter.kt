/*
 * Drives the remove-voucher control. Checkout data loaded from outside goes to the shared
 * VoucherViewModel, and its orderNumber is kept as selectedVoucherIndex. removeVoucher later sends
 * that index to RemoteActions.cancelRequest. The result comes back on the main thread and switches
 * the view to content or error. removeVoucherVisible follows the IsUserLoggedIn check.
 */
package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.service.RemoteActions
import com.obvador.app.platform.view.base.StatefulViewModel
import com.obvador.app.platform.domain.models.RepositoryModel
import app.user.usecase.IsUserLoggedIn
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RemoveVoucherPresenter @Inject constructor(
    override val discountViewModel: VoucherViewModel,
    private val voucherRepository: RemoteActions,
    private val isUserLoggedIn: IsUserLoggedIn
) : StatefulViewModel<Unit>(), RemoveVoucherViewModel {

    override val removeVoucherVisible: ObservableBoolean = ObservableBoolean()

    /**
     * Stays 0 until onCheckoutDetailsLoaded runs, and 0 makes removeVoucher do nothing.
     */
    var selectedVoucherIndex: Int = 0

    override fun onCheckoutDetailsLoaded(checkoutDetails: CheckoutOrder) {
        discountViewModel.updateCheckoutDetails(checkoutDetails)
        selectedVoucherIndex = checkoutDetails.orderNumber
    }

    override fun removeVoucher() {
        // Both guards must pass: if the index is 0 or no voucher is applied, no loading state is
        // shown and no request is sent.
        if (selectedVoucherIndex != 0 && discountViewModel.voucherApplied.get()) {
            showLoading()
            voucherRepository.cancelRequest(selectedVoucherIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleRemoveResult(it) }
        }
    }

    override fun updateLoginState() {
        removeVoucherVisible.set(isUserLoggedIn())
    }

    private fun handleRemoveResult(result: RepositoryModel<Void>) {
        if (result.isSuccessful) {
            showContent(Unit)
        } else {
            showError(result.message)
        }
    }
}
