/*
 * Three navigation actions: closing the screen, moving on with an order, and recording a failure
 * result.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails

/**
 * Navigator for the [KlarnaSliceInInstallmentsPaymentActivity]
 */
interface KlarnaSliceInstallmentsNavigator {

    fun close()

    fun openKlarnaPayment(checkoutDetails: CheckoutDetails)

    fun setFailureResult()
}
