/*
 * Declares the checkout and Klarna navigation actions a screen can request, on top of the shared
 * base navigation contract; ActivityNavigator implements each by starting or finishing activities.
 */
package com.obvador.app.client.navigation

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.navigation.BaseNavigator

interface Navigator : BaseNavigator {

    /**
     * An empty companion object gives extension functions a Navigator.Companion receiver to attach
     * to.
     */
    companion object

    fun openCheckoutConfirmation(checkoutDetails: CheckoutOrder)

    fun openKlarnaPayLaterInfo()

    fun openPaymentMethodSelection(checkoutDetails: CheckoutOrder)

    fun openDeliveryAddressSelection(currentAddress: Address?, additionAddress: Address?)

    fun reloadCheckout()

    fun openKlarnaPayment(checkoutDetails: CheckoutOrder)

    fun openKlarnaSliceIn4Info()

    fun openKlarnaAddress(checkoutDetails: CheckoutOrder, isEditMode: Boolean)

    fun openNativeCheckout()

    fun closeCheckout()

    fun openKlarnaSliceInInstallments(checkoutDetails: CheckoutOrder)

    fun openSecurityCheck(redirectUrl: String, url: String)

    fun openKlarnaSliceIn3Info()
}
