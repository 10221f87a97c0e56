/*
 * Turns a chosen billing address plus the checkout's payment method into a KlarnaPayment and
 * passes it to the navigator, which finishes the screen.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject

class KlarnaAddressViewModel @Inject constructor(
    private val navigator: KlarnaAddressNavigator
) : BaseViewModel() {

    fun submitAddress(address: Address, checkoutDetails: CheckoutDetails) {
        // The !! throws if the checkout has no payment method set.
        navigator.onPaymentSelected(KlarnaPayment(billingAddress = address, paymentMethod = checkoutDetails.paymentMethod!!))
    }
}
