package com.obvador.app.platform.domain.tracking.content.tracker

/**
 * Tracks content: country selection and stories.
 */
interface ContentTracker {

    fun trackCountrySelection(countryCode: String?, isFirstSelection: Boolean)

    fun trackStory(eventName: String, storyTitle: String, cardTitle: String)
}
