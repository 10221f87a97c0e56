package com.obvador.app.platform.domain.service

import com.obvador.app.platform.domain.order.checkout.model.CheckoutData
import com.obvador.app.platform.domain.order.checkout.model.CheckoutRequestBuilder
import io.reactivex.Single

/**
 * Gets the web checkout of the bag from the platform.
 */
interface CheckoutService {

    fun getCheckout(request: CheckoutRequestBuilder.CheckoutRequest): Single<CheckoutResult>

    /** The checkout data, or the error message to show. */
    class CheckoutResult(val value: CheckoutData?, val error: String?) {
        val isSuccess: Boolean get() = value != null
    }
}
