/*
 * Lists the navigation steps KlarnaPaymentViewModel can trigger, from showing authorization to
 * returning a failure or opening checkout confirmation.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails

interface KlarnaPaymentNavigator {
    fun returnFailure()
    fun openCheckout(checkoutDetails: CheckoutDetails)
    fun showAuthorization()
    fun submitDob(dob: String)
    fun finish()
}
