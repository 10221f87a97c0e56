package com.obvador.app.platform.domain.order.checkout.model

/**
 * Builds the request for the web checkout of the current bag.
 */
class CheckoutRequestBuilder private constructor() {

    /** The request: the web checkout of the current bag. */
    class CheckoutRequest

    fun build(): CheckoutRequest = CheckoutRequest()

    companion object {
        @JvmStatic
        fun builder(): CheckoutRequestBuilder = CheckoutRequestBuilder()
    }
}
