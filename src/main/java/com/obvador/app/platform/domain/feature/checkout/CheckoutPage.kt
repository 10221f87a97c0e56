package com.obvador.app.platform.domain.feature.checkout

import com.obvador.app.platform.domain.order.model.BagModel

/**
 * The web checkout screen as its presenter sees it.
 */
interface CheckoutPage {

    fun getCheckoutData(): BagModel?

    fun getUrl(): String?

    fun getCheckoutTitle(): String?
}
