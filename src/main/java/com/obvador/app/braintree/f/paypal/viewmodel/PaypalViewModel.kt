/*
 * Exposes token and error streams, a method that requests a token, and clear to cancel pending
 * requests.
 */
package com.obvador.app.braintree.f.paypal.viewmodel

import com.obvador.app.braintree.payment.token.Token
import io.reactivex.Observable

interface PaypalViewModel {
    fun errorMessages(): Observable<String>
    fun tokens(): Observable<Token>

    fun loadToken(amount: Float, currencyCode: String, accountIndex: Int)
    fun clear()
}
