package com.obvador.app.client.view.checkout.totals

import com.obvador.app.platform.domain.address.model.Address
import lib.core.cart.model.CartSummary

interface CheckoutTotals {

    /**
     * May return null, so callers must handle a missing summary.
     */
    fun getCartSummary(): CartSummary?

    fun getPriceFormatter(): Address
}
