/*
 * Builds one version-1 "Purchase" analytics event per placed order and sends it to Analytics. The
 * payment method and currency go in as params, and the bag is attached to the event.
 */
package com.obvador.app.platform.data.analytics.checkout.v2

import android.content.SharedPreferences
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.order.model.BagModel
import javax.inject.Inject

/**
 * Tracks a placed order as a purchase: payment method, currency and the ordered bag.
 */
class V2CheckoutTracker @Inject constructor(private val analytics: Analytics) {

    fun trackOrder(paymentMethod: String, bag: BagModel, currencyCode: String?, preferences: SharedPreferences) {
        // currencyCode may be null and is handed to setParam unchanged.
        analytics.track(
            AnalyticsEvent.builder(1)
                .setCategory("Purchase")
                .setParam("method", paymentMethod)
                .setParam("currency", currencyCode)
                .setBag(bag)
                .build()
        )
    }
}
