package com.obvador.app.platform.domain.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Where the app's trackers send their events.
 */
interface Analytics {

    fun track(event: AnalyticsEvent)
}
