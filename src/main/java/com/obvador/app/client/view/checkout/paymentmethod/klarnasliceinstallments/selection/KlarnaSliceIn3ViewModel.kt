/*
 * Backs the slice-in-3 option row: it checks eligibility for the injected order on each
 * getAvailability call and routes taps through Navigator.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection

import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3CheckResult
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3Eligibility
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.navigation.Navigator
import javax.inject.Inject

class KlarnaSliceIn3ViewModel @Inject constructor(
    private val checkoutDetails: CheckoutOrder,
    private val navigator: Navigator,
    private val getKlarnaSliceIn3Availability: KlarnaSliceIn3Eligibility
) {

    fun getAvailability(): KlarnaSliceIn3CheckResult = getKlarnaSliceIn3Availability.checkEligibility(checkoutDetails)

    /**
     * Opens the Klarna address screen with an order built from the injected one, with its payment
     * method set to slice-in-3.
     */
    fun openDetails() {
        val checkoutDetails = CheckoutOrder.Builder(checkoutDetails)
            .setPaymentMethod(KlarnaSliceIn3PaymentMethod("", ""))
            .build()

        navigator.openKlarnaAddress(checkoutDetails, true)
    }

    fun close() {
        navigator.openKlarnaSliceIn3Info()
    }
}
