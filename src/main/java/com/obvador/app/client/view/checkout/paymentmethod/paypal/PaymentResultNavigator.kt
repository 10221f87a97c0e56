/*
 * Returns a chosen PaypalPayment to the calling screen as an OK result under the same
 * PaymentSelection:PaymentExtra key the Klarna address flow uses, then finishes the activity.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment
import javax.inject.Inject

class PaymentResultNavigator @Inject constructor(private val origin: Activity) {
    fun onPaymentSelected(payment: PaypalPayment) {
        Intent().apply {
            putExtra("PaymentSelection:PaymentExtra", payment)
        }.let { intent ->
            origin.setResult(Activity.RESULT_OK, intent)
        }
        origin.finish()
    }
}
