/*
 * Contract for the Klarna pay-later payment step: a loading flag, the chosen method, a stream of
 * authorised orders, and actions to reselect, disable Klarna or place the order.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.payment

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import io.reactivex.Observable

interface KlarnaPaymentViewModel {

    val loading: ObservableBoolean

    var klarnaPaymentMethod: KlarnaPayLaterPaymentMethod

    val successfulAuthorization: Observable<CheckoutDetails>

    fun openKlarnaSelection()

    fun showLoading()

    fun hideLoading()

    fun onKlarnaDisabled()

    fun onPlaceOrder()
}
