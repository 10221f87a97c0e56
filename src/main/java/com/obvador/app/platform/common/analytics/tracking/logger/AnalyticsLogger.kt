package com.obvador.app.platform.common.analytics.tracking.logger

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Logs the "viewSearchResults" event the analytics routers read (the search text, the kind of
 * search and its result, "successful" or not).
 */
class AnalyticsLogger(private val analytics: Analytics) {

    fun logSearch(searchQuery: String, searchType: String, result: String) =
        analytics.track(
            AnalyticsEvent.builder(1).category("viewSearchResults").action(searchType)
                .param("searchQuery", searchQuery).param("searchType", searchType).param("result", result).build()
        )
}
