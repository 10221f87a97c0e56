/*
 * Applies a code typed into the voucher dialog. applyVoucher checks the bound voucherCode field,
 * and then VoucherRequestFactory builds one request for RemoteActions, using the index given to
 * setSelectedVoucherIndex. The isVoucher flag picks the route: updateRequest with a VoucherRequest
 * when true, or submitRequest with a StudentDiscountRequest when false. On the main thread, a
 * success is tracked under the matching analytics event and shows content, while a failure shows
 * the result message. The subscription is added to this model's disposables.
 */
package com.obvador.app.client.view.modularbag.voucher

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.service.RemoteActions
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.base.StatefulViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class VoucherSelectionPresenter @Inject constructor(
    private val voucherRepository: RemoteActions,
    private val voucherRequestFactory: VoucherRequestFactory,
    private val nativeCheckoutTracker: CheckoutAnalyticsTracker
) : StatefulViewModel<Unit>(), VoucherSelectionViewModel {

    /**
     * Starts true, so the voucher route is taken until the flag is cleared.
     */
    override val isVoucher: ObservableBoolean = ObservableBoolean(true)

    override val isProcessing = ObservableBoolean()

    override val voucherCode: ObservableField<String> = ObservableField()

    override val errorMessageId = ObservableInt()

    private var selectedVoucherIndex: Int = 0

    /**
     * A null or empty code only sets the error string id; no loading state and no request follow.
     */
    override fun applyVoucher() {
        voucherCode.get().let {
            if (it.isNullOrEmpty()) {
                errorMessageId.set(R.string.error_empty_voucher_code)
            } else {
                voucherCode.get()?.let { code -> applyVoucherCode(code) }
            }
        }
    }

    override fun setSelectedVoucherIndex(index: Int) {
        selectedVoucherIndex = index
    }

    private fun applyVoucherCode(code: String) {
        // Clears any earlier error, with 0 standing for no message.
        errorMessageId.set(0)
        showLoading()
        // Read once, so the request route and the tracking event agree even if the flag changes
        // while the call is pending.
        val isVoucherStatus = isVoucher.get()
        requestVoucher(isVoucherStatus, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleVoucherResult(it, code, isVoucherStatus) }
            .addDisposable(this)
    }

    private fun requestVoucher(isVoucher: Boolean, code: String): Observable<RepositoryModel<Void>> {
        return if (isVoucher) {
            voucherRepository.updateRequest(voucherRequestFactory.createApplyRequest(selectedVoucherIndex, code))
        } else {
            voucherRepository.submitRequest(voucherRequestFactory.createRemoveRequest(selectedVoucherIndex, code))
        }
    }

    private fun handleVoucherResult(result: RepositoryModel<Void>, code: String, isVoucher: Boolean) {
        if (result.isSuccessful) {
            if (isVoucher) {
                nativeCheckoutTracker.trackVoucher(code)
            } else {
                nativeCheckoutTracker.trackStudentDiscount(code)
            }
            showContent(Unit)
        } else {
            showError(result.message)
        }
    }
}
