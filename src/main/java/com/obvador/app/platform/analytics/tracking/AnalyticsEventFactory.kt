package com.obvador.app.platform.analytics.tracking

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Turns an [AnalyticsEvent] into one provider's event, or null when the provider has no such event.
 */
interface AnalyticsEventFactory<T> {

    fun create(event: AnalyticsEvent): T?
}
