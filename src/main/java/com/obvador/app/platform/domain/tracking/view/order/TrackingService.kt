/*
 * Each call to trackView sends one "Order history" event with the action "View". The event has no
 * label or params, so repeated calls send identical events.
 */
package com.obvador.app.platform.domain.tracking.view.order

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Tracks that the order history screen was shown.
 */
class TrackingService(private val analytics: Analytics) {

    fun trackView() {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Order history")
                .action("View")
                .build()
        )
    }
}
