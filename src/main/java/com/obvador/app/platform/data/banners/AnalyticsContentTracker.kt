/*
 * Maps each content callback to one version-1 analytics event and passes it to Analytics at once.
 */
package com.obvador.app.platform.data.banners

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker

/**
 * Tracks content events (country selection, stories) as analytics events.
 */
class AnalyticsContentTracker(private val analytics: Analytics) : ContentTracker {

    /**
     * The action separates the first choice from later ones, e.g. isFirstSelection true gives
     * "First selection"; the country code is the label, null included.
     */
    override fun trackCountrySelection(countryCode: String?, isFirstSelection: Boolean) {
        analytics.track(AnalyticsEvent.builder(1).category("Country").action(if (isFirstSelection) "First selection" else "Selection")
            .label(countryCode).build())
    }

    /**
     * The caller's event name becomes the action, the story title the label, and the card title a
     * "card" param.
     */
    override fun trackStory(eventName: String, storyTitle: String, cardTitle: String) {
        analytics.track(AnalyticsEvent.builder(1).category("Stories").action(eventName).label(storyTitle)
            .param("card", cardTitle).build())
    }
}
