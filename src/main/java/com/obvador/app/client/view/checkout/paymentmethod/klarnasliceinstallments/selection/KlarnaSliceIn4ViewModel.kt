/*
 * Backs the slice-in-4 option row: it checks eligibility for the injected order on each
 * getAvailability call and routes taps through Navigator.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection

import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4CheckResult
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4Eligibility
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.navigation.Navigator
import javax.inject.Inject

class KlarnaSliceIn4ViewModel @Inject constructor(
    private val checkoutDetails: CheckoutOrder,
    private val navigator: Navigator,
    private val getKlarnaSliceIn4Availability: KlarnaSliceIn4Eligibility
) {

    fun getAvailability(): KlarnaSliceIn4CheckResult = getKlarnaSliceIn4Availability.checkEligibility(checkoutDetails)

    /**
     * Opens the Klarna address screen with an order built from the injected one, with its payment
     * method set to slice-in-4.
     */
    fun openDetails() {
        val checkoutDetails = CheckoutOrder.Builder(checkoutDetails)
            .setPaymentMethod(KlarnaSliceIn4PaymentMethod("", ""))
            .build()

        navigator.openKlarnaAddress(checkoutDetails, true)
    }

    fun close() {
        navigator.openKlarnaSliceIn4Info()
    }
}
