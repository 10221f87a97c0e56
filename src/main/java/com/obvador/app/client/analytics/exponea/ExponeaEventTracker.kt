/*
 * Forwards analytics events to the Exponea tracker. subscribe attaches to the source's event
 * stream, drops each event the injected filter rejects, and turns the rest into tracker events
 * through the event factory. setCountry skips the filter and sends a country event straight to the
 * tracker.
 */
package com.obvador.app.client.analytics.exponea

import com.obvador.app.platform.analytics.EventFactory
import com.obvador.app.platform.analytics.ExponeaTracker
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.tracking.AnalyticsFilter
import javax.inject.Inject
import javax.inject.Named

class ExponeaEventTracker @Inject internal constructor(
    private val exponeaAnalytics: ExponeaTracker,
    private val eventFactory: EventFactory,
    @Named("EXPONEA_ANALYTICS_FILTER")
    private val filter: AnalyticsFilter
) {
    fun subscribe(eventsSource: AnalyticsEventsSource) {
        eventsSource.events()
            .filter { event: AnalyticsEvent ->
                this.filter.shouldTrack(event)
            }
            .subscribe {
                this.track(it)
            }
    }

    /**
     * The updateEvent flag is passed through unchanged, and the factory decides what it means.
     */
    fun setCountry(countryCode: String, updateEvent: Boolean) {
        exponeaAnalytics.track(eventFactory.createCountryEvent(countryCode, updateEvent))
    }

    private fun track(event: AnalyticsEvent) {
        exponeaAnalytics.track(eventFactory.createEvent(event))
    }
}
