/*
 * Every public method here only fixes the action name and forwards to track. As a result, each
 * call sends exactly one "Stories" event. The two open events pass a null card title, and all the
 * other actions pass the card title the caller gives.
 */
package com.obvador.app.platform.domain.tracking

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Tracks what the user does in the stories viewer, one "Stories" analytics event per action,
 * labelled with the story's title (and the card's, where there is one).
 */
class StoriesTracker(private val analytics: Analytics) {

    /**
     * Opened and auto opened differ only in the action string, so analytics can tell a tap from an
     * automatic open.
     */
    fun trackStoryOpened(storyTitle: String?) = track("Story opened", storyTitle, null)

    fun trackStoryAutoOpened(storyTitle: String?) = track("Story auto opened", storyTitle, null)

    fun trackStoryDismissed(storyTitle: String?, cardTitle: String?) = track("Story dismissed", storyTitle, cardTitle)

    fun trackWebViewOpened(storyTitle: String?, cardTitle: String?) = track("Web view opened", storyTitle, cardTitle)

    fun trackVideoOpened(storyTitle: String?, cardTitle: String?) = track("Video opened", storyTitle, cardTitle)

    fun trackCategoryOpened(storyTitle: String?, cardTitle: String?) = track("Category opened", storyTitle, cardTitle)

    fun trackProductOpened(storyTitle: String?, cardTitle: String?) = track("Product opened", storyTitle, cardTitle)

    fun trackProductListOpened(storyTitle: String?, cardTitle: String?) = track("Product list opened", storyTitle, cardTitle)

    private fun track(action: String, storyTitle: String?, cardTitle: String?) {
        // Every event is built with builder argument 1. The story and card titles go into the
        // label and the "card" param exactly as given, nulls included.
        analytics.track(AnalyticsEvent.builder(1).category("Stories").action(action).label(storyTitle)
            .param("card", cardTitle).build())
    }
}
