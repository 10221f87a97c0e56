package com.obvador.app.platform.tracking

import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Decides which events a provider receives.
 */
interface AnalyticsFilter {

    fun shouldTrack(event: AnalyticsEvent): Boolean
}
