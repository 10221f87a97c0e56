/*
 * Stores an order number in ProductStore under a slot chosen by the payment method's type, then
 * calls trackKlarnaDeclined on the analytics tracker.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.service.ProductStore
import app.model.PaymentMethod
import javax.inject.Inject

class KlarnaStatusUpdater @Inject constructor(
    private val klarnaRepository: ProductStore,
    private val nativeCheckoutTracker: CheckoutAnalyticsTracker
) {

    fun updateStatus(orderNumber: Int, paymentMethod: PaymentMethod?) {
        // A null or any other method falls to else and sets pageCount, which
        // KlarnaSliceIn4Eligibility then matches to return Unavailable.
        when (paymentMethod) {
            is KlarnaSliceIn3PaymentMethod -> klarnaRepository.pageSize = orderNumber
            is KlarnaSliceIn4PaymentMethod -> klarnaRepository.setSelectedIndex(orderNumber)
            else -> klarnaRepository.pageCount = orderNumber
        }

        // This runs after every branch, so each call records a decline.
        nativeCheckoutTracker.trackKlarnaDeclined()
    }
}
