package com.obvador.app.platform.common.analytics.feature.search

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Search events: category "Search", the kind of search as the action, the searched text as the
 * label.
 */
class SearchAnalytics(private val analytics: Analytics) {

    fun trackKeywordSearch(query: String) = track("Keyword", query)

    fun trackPredictiveSearch(label: String) = track("Predictive", label)

    fun trackHistorySearch(label: String) = track("History", label)

    private fun track(action: String, label: String) =
        analytics.track(AnalyticsEvent.builder(1).category("Search").action(action).label(label).build())
}
