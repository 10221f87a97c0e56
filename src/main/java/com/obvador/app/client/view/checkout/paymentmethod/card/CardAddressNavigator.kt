/*
 * Routes address-selection navigation for CardActivity. Adding an address starts the add-address
 * screen with request code 3, and CardActivity's onActivityResult handles that result. Returning
 * an address moves to the card input step, and returning a payment finishes the activity with a
 * result.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.platform.domain.address.model.Address

/**
 * Navigation class for the [CardActivity].
 *
 * @see AddressNavigator
 */
class CardAddressNavigator
/**
 * Constructor.
 *
 * @param origin             the activity.
 * @param additionTitle      the title.
 */
internal constructor(
        /**
         * Host activity.
         */
        private val origin: CardActivity,
        /**
         * The addition title.
         */
        private val additionTitle: String) : AddressNavigator {

    /**
     * {@inheritDoc}
     */
    override fun openAddAddress() {
        // Delegates with manualEntry set to false.
        openAddAddressForResult(false)
    }

    /**
     * {@inheritDoc}
     */
    override fun openAddAddressForResult(manualEntry: Boolean) {
        val addAddressIntent = MissguidedAddCheckoutAddressActivity.createIntent(origin,
                additionTitle, manualEntry)
        // Request code 3 matches the check in CardActivity.onActivityResult, which selects the
        // returned address.
        origin.startActivityForResult(addAddressIntent, 3)
    }

    /**
     * {@inheritDoc}
     */
    override fun returnAddress(address: Address) {
        // The address argument is not used here; only the switch to the card input fragment
        // happens.
        origin.showConfigurationFragment()
    }

    /**
     * Returns the payment.
     *
     * @param payment the payment.
     */
    fun returnPayment(payment: StripePayment) {
        val intent = Intent()
        // The payment is stored under this key, so the caller must read the same key.
        intent.putExtra("PaymentSelection:PaymentExtra", payment)
        // The result is set before finish so that it is delivered to the caller.
        origin.setResult(Activity.RESULT_OK, intent)
        origin.finish()
    }
}
