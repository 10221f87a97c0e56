/*
 * Drives the Klarna pay-later payment step through the navigator and a status updater. On placing
 * the order it emits a new order built from the injected one, carrying klarnaPaymentMethod.
 * Disabling Klarna records the status for the order before reporting failure.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.payment

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class KlarnaPaymentViewModelImpl @Inject constructor(
    val checkoutDetails: CheckoutDetails,
    private val klarnaPaymentNavigator: KlarnaPaymentNavigator,
    private val disableKlarna:KlarnaStatusUpdater
): KlarnaPaymentViewModel {

    override val loading: ObservableBoolean = ObservableBoolean()

    /**
     * Must be assigned before onPlaceOrder, which reads it; otherwise access throws.
     */
    override lateinit var klarnaPaymentMethod: KlarnaPayLaterPaymentMethod

    /**
     * A PublishSubject replays nothing, so only subscribers present when onPlaceOrder runs receive
     * the order. Callers see it through hide() and cannot push values.
     */
    private val successfulAuthorizationPS: PublishSubject<CheckoutDetails> = PublishSubject.create()

    override val successfulAuthorization: Observable<CheckoutDetails> = successfulAuthorizationPS.hide()

    override fun openKlarnaSelection() {
        klarnaPaymentNavigator.finish()
    }

    override fun showLoading() {
        loading.set(true)
    }

    override fun hideLoading() {
        loading.set(false)
    }

    override fun onKlarnaDisabled() {
        // Runs before returnFailure, so the status update is requested before failure is reported.
        disableKlarna.updateStatus(checkoutDetails.orderNumber, checkoutDetails.paymentMethod)
        klarnaPaymentNavigator.returnFailure()
    }

    override fun onPlaceOrder() {
        hideLoading()
        successfulAuthorizationPS.onNext(buildCheckoutDetails())
    }

    private fun buildCheckoutDetails(): CheckoutDetails {
        val builder = CheckoutDetails.Builder(checkoutDetails)
        builder.setPaymentMethod(klarnaPaymentMethod)
        return builder.build()
    }
}
