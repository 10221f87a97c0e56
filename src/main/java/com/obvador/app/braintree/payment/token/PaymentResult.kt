/*
 * Payment outcome: success always has type 0 and carries the nonce and client token, while failure
 * takes the caller's type and an optional message.
 */
package com.obvador.app.braintree.payment.token

import com.braintreepayments.api.models.PayPalAccountNonce

sealed class PaymentResult(val type: Int) {

    class Success(val paypalNonce: PayPalAccountNonce, val clientToken: String) : PaymentResult(0)
    class Failure(type: Int, val message: String?) : PaymentResult(type)
}
