package com.obvador.app.platform.domain.tracking.events.misc

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Tracks the finished onboarding, a country change (labelled with the country code) and a
 * received notification as "App" events.
 */
class AnalyticsMiscellaneousTracker(private val analytics: Analytics) : MiscellaneousTracker {

    override fun finishOnboarding() {
        analytics.track(AnalyticsEvent.builder(1).category("App").action("Onboarding finished").build())
    }

    override fun trackCountryChange(countryCode: String?) {
        analytics.track(AnalyticsEvent.builder(1).category("App").action("Country change").label(countryCode).build())
    }

    override fun trackNotificationReceived() {
        analytics.track(AnalyticsEvent.builder(1).category("App").action("Notification received").build())
    }
}
