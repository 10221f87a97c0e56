package com.obvador.app.platform.core.analytics.tracking.tracker

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.tracking.ScreenTracker
import shared.platform.core.analytics.event.domain.tracker.EventTracker

/**
 * The tracker the platform's screens send their analytics events through.
 */
open class AnalyticsTracker(val analytics: Analytics) : ScreenTracker, EventTracker {

    /** A screen shown: category "Screen", the screen's name as the action. */
    override fun trackScreen(screenName: String) =
        analytics.track(AnalyticsEvent.builder(1).category("Screen").action(screenName).build())

    /** A product added to the bag: category "Add to bag", the id as the action, the quantity as the label. */
    override fun trackAddToBag(id: Int, quantity: String) =
        analytics.track(AnalyticsEvent.builder(1).category("Add to bag").action(id.toString()).label(quantity).build())
}
