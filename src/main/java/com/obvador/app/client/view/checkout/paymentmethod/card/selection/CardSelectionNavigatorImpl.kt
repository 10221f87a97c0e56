/*
 * Turns card-selection events into activity navigation on the injected origin activity. One path
 * opens CardActivity for a result; the other hands the chosen payment back to whatever started
 * origin and then closes it.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card.selection

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import javax.inject.Inject

class CardSelectionNavigatorImpl @Inject constructor(
        private val origin: Activity) : CardSelectionNavigator {

    override fun navigateToCardInput(checkoutDetails: CheckoutOrder) {
        val intent: Intent = CardActivity.IntentFactory.createIntent(origin, checkoutDetails)
        // Request code of the card input screen
        origin.startActivityForResult(intent, 20)
    }

    override fun returnSelectedPayment(payment: StripePayment) {
        val intent: Intent = Intent()
        // StripePayment implements Serializable, so it travels as a Serializable extra. After
        // finish() origin is closing, so this is its last action.
        intent.putExtra("PaymentSelection:PaymentExtra", payment)

        origin.setResult(Activity.RESULT_OK, intent)
        origin.finish()
    }

}
