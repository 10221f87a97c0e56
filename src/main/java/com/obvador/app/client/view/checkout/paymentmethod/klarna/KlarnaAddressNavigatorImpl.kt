/*
 * Drives navigation for KlarnaAddressActivity. onPaymentSelected returns the KlarnaPayment to the
 * caller as an OK result under PaymentSelection:PaymentExtra and closes the activity.
 * openAddAddress launches the add-address screen for a result under request code 3. returnAddress
 * passes a picked address back to the activity's submitAddress.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment
import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject

class KlarnaAddressNavigatorImpl @Inject constructor(
    private val origin: KlarnaAddressActivity,
    private val additionTitle: String
) : KlarnaAddressNavigator {
    override fun onPaymentSelected(payment: KlarnaPayment) {
        Intent().apply {
            putExtra("PaymentSelection:PaymentExtra", payment)
        }.let { intent ->
            origin.setResult(Activity.RESULT_OK, intent)
        }
        origin.finish()
    }

    override fun openAddAddress() {
        // The plain variant never filters by the current country.
        openAddAddressForResult(false)
    }

    override fun openAddAddressForResult(shouldFilterCurrentCountry: Boolean) {
        val intent = MissguidedAddCheckoutAddressActivity.createIntent(
            origin,
            additionTitle,
            shouldFilterCurrentCountry
        )
        // 3 is the request code that KlarnaAddressActivity handles in onActivityResult
        origin.startActivityForResult(intent, 3)
    }

    override fun returnAddress(address: Address) {
        origin.submitAddress(address)
    }
}
