/*
 * Reads the current country config and starts the PayPal checkout in the injected view for the
 * injected order's total, using that country's currency code and id.
 */
package com.obvador.app.client.checkout.flow

import com.obvador.app.braintree.f.paypal.PaypalView
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import javax.inject.Inject

/**
 * Starts the PayPal checkout for the order total with the current country's currency
 */
internal class PaypalCheckoutInitializer @Inject constructor(
    private val checkoutDetails: CheckoutOrder,
    private val paypalContainer: PaypalView,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) {

    fun initialize() {
        getCurrentCountryConfig().apply {
            val countryId = countryId
            val currencyCode = currencyCode

            // The arguments go in the order total, then currency code, then country id.
            paypalContainer.startCheckout(checkoutDetails.total, currencyCode, countryId)
        }
    }
}
