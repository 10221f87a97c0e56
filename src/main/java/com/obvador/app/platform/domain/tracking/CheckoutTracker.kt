package com.obvador.app.platform.domain.tracking

import com.obvador.app.platform.domain.order.model.BagModel

/**
 * Tracks the bag that goes to the web checkout.
 */
interface CheckoutTracker {

    fun trackBag(bag: BagModel)
}
