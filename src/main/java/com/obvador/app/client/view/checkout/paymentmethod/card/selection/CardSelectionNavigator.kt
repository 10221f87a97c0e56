package com.obvador.app.client.view.checkout.paymentmethod.card.selection

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment

/**
 * Keeps Activity navigation out of the view model; CardSelectionNavigatorImpl finishes the origin
 * activity after returning a payment.
 */
interface CardSelectionNavigator {

    /**
     * Opens View to Confirm and configure card payment method
     *
     * @param checkoutDetails
     * Details of the Current Checkout
     */
    fun navigateToCardInput(checkoutDetails: CheckoutOrder)

    /**
     * Send the Selected Payment Method out to parent activity
     *
     * @param payment
     * Selected Stripe Payment
     */
    fun returnSelectedPayment(payment: StripePayment)

}
