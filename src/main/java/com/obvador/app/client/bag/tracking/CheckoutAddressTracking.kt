/*
 * Sends checkout events to Analytics. Address changes all go out as one "checkoutAddressChange"
 * action, told apart by a "type" param of "billing" or "delivery" and each carrying the userId.
 * Order failures go out as "orderFailed" with the error text as a param.
 */
package com.obvador.app.client.bag.tracking

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import javax.inject.Inject

class CheckoutAddressTracking @Inject constructor(private val analytics: Analytics) {

    fun trackBillingAddressChange(userId: String) {
        analytics.track(
            AnalyticsEvent.builder(2)
                .category("checkout")
                .action("checkoutAddressChange")
                .param("type", "billing")
                .param("userId", userId)
                .build()
        )
    }

    fun trackDeliveryAddressChange(userId: String) {
        analytics.track(
            AnalyticsEvent.builder(2)
                .category("checkout")
                .action("checkoutAddressChange")
                .param("type", "delivery")
                .param("userId", userId)
                .build()
        )
    }

    /**
     * Unlike the address events, this carries no userId, only the error string passed in.
     */
    fun trackOrderFailed(error: String) {
        analytics.track(
            AnalyticsEvent.builder(2)
                .category("checkout")
                .action("orderFailed")
                .param("error", error)
                .build()
        )
    }
}
