/*
 * Fetches a payment token for an amount, wrapped in effect F.
 */
package com.obvador.app.braintree.e.token

import com.obvador.app.braintree.payment.token.Token

interface TokenRepository<F> {
    fun fetchToken(amount: Float, currencyCode: String, accountIndex: Int): arrow.Kind<F, Token>
}
