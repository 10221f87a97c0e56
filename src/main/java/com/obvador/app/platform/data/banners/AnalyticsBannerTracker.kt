package com.obvador.app.platform.data.banners

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.services.history.remote.HistoryService

/**
 * Tracks a tapped home banner as a "Home banner" event labelled with its title.
 */
class AnalyticsBannerTracker(private val analytics: Analytics) : HistoryService {

    override fun track(pageTitle: String?) {
        analytics.track(AnalyticsEvent.builder(1).category("Home banner").action("Tap").label(pageTitle).build())
    }
}
