/*
 * Carries out KlarnaPaymentViewModel's navigation by calling back into KlarnaPaymentActivity or,
 * for checkout confirmation, into the shared Navigator.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.navigation.Navigator
import javax.inject.Inject

class KlarnaPaymentNavigatorImpl @Inject constructor(
    private val origin: KlarnaPaymentActivity,
    private val customNavigator: Navigator
) : KlarnaPaymentNavigator {

    /**
     * Failure is still reported with RESULT_OK, so the caller has to check the resultKlarnaFailure
     * flag to tell it apart from success.
     */
    override fun returnFailure() {
        Intent().apply {
            putExtra("resultKlarnaFailure", true)
        }.let { intent ->
            origin.setResult(Activity.RESULT_OK, intent)
        }
        origin.finish()
    }

    override fun openCheckout(checkoutDetails: CheckoutDetails) {
        customNavigator.openCheckoutConfirmation(checkoutDetails)
    }

    override fun showAuthorization() {
        origin.showAuthorizationFragment()
    }

    override fun submitDob(dob: String) {
        // Routes through the activity, which passes the date back to its view model.
        origin.submitDob(dob)
    }

    override fun finish() {
        origin.finish()
    }
}
