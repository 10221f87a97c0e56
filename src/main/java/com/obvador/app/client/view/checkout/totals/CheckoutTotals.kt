package com.obvador.app.client.view.checkout.totals

import com.obvador.app.platform.domain.address.model.Address
import app.model.PaymentMethod

interface CheckoutTotals {

    /**
     * The payment method chosen for the order.
     */
    val paymentMethod: PaymentMethod

    val billingAddress: Address
}
