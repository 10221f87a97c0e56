/*
 * Backs the Klarna selection screen: it exposes whether pay later is offered and routes the two
 * choices to the navigator.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.selection

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceChangeChecker
import com.obvador.app.client.navigation.Navigator
import javax.inject.Inject

class KlarnaSelectionViewModel @Inject constructor(
    private val checkoutDetails: CheckoutDetails,
    isKlarnaPayLaterAvailable: KlarnaSourceChangeChecker,
    private val navigator: Navigator
) {

    /**
     * Computed once at construction from isDifferentSource for the order number, and never
     * re-evaluated.
     */
    val payLaterAvailable: ObservableBoolean = ObservableBoolean().apply {
        set(isKlarnaPayLaterAvailable.isDifferentSource(checkoutDetails.orderNumber))
    }

    fun onPayLaterSelected() {
        // Builds a new order from the injected one with a fresh KlarnaPayLaterPaymentMethod before
        // opening the address step.
        val orderBuilder = CheckoutDetails.Builder(checkoutDetails)
        orderBuilder.setPaymentMethod(KlarnaPayLaterPaymentMethod("", ""))
        navigator.openKlarnaAddress(orderBuilder.build(), false)
    }

    fun onDisableKlarna() {
        navigator.openKlarnaPayLaterInfo()
    }
}
