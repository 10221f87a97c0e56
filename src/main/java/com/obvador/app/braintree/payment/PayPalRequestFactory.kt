/*
 * Builds a PayPalRequest for checkout by combining the given amount, the current country's
 * currency code and the order's delivery address.
 */
package com.obvador.app.braintree.payment

import com.braintreepayments.api.models.PayPalRequest
import com.obvador.app.braintree.payment.address.AddressMapper
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import javax.inject.Inject

class PayPalRequestFactory @Inject constructor(
        private val checkoutDetails: CheckoutOrder,
        private val getCurrentCountryConfig: GetCurrentCountryConfig,
        private val addressMapper: AddressMapper) {

    fun createRequest(amount: Float): PayPalRequest {
        val currencyCode = getCurrentCountryConfig().currencyCode
        val address = addressMapper(checkoutDetails.deliveryAddress)
        // The amount is sent as Kotlin's float text, so 12.5f becomes "12.5" and 10f becomes
        // "10.0".
        return PayPalRequest(amount.toString()).apply {
            this.currencyCode(currencyCode)
            intent("authorize")
            userAction("commit")
            // Shipping is required but fixed to the mapped delivery address, which the buyer
            // cannot edit.
            shippingAddressRequired(true)
            shippingAddressEditable(false)
            shippingAddressOverride(address)
        }
    }
}
