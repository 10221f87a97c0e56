/*
 * Contract for starting a PayPal checkout and observing its payment results as a stream.
 */
package com.obvador.app.braintree.f.paypal

import com.obvador.app.braintree.payment.token.PaymentResult
import io.reactivex.Observable

interface PaypalView {
    fun startCheckout(amount: Float, currencyCode: String, accountIndex: Int)
    fun observeNonce(): Observable<PaymentResult>
}
