/*
 * Carries out the installments screen's navigation on the hosting activity, handing the
 * confirmation screen to the app Navigator.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.navigation.Navigator
import javax.inject.Inject

class KlarnaSliceInstallmentsActivityNavigator @Inject constructor(
    private val origin: KlarnaSliceInInstallmentsPaymentActivity,
    private val customNavigator: Navigator
) : KlarnaSliceInstallmentsNavigator {

    override fun close() {
        origin.finish()
    }

    override fun openKlarnaPayment(checkoutDetails: CheckoutDetails) {
        customNavigator.openCheckoutConfirmation(checkoutDetails)
    }

    override fun setFailureResult() {
        val intent = Intent()
        intent.putExtra("resultKlarnaFailure", true)
        // Failure is signalled by the extra, not the result code, which stays RESULT_OK. The
        // activity is not finished here, so close must be called separately.
        origin.setResult(Activity.RESULT_OK, intent)
    }

}
