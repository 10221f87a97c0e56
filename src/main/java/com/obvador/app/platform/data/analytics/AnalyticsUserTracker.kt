/*
 * Keeps the current user id in a mutable field and stamps it onto every "User" event it sends.
 * Each event therefore carries whatever setUserId or clearUser last left in the field.
 */
package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Sends the user's events through [Analytics], labelled with the signed-in user's id, if any.
 */
class AnalyticsUserTracker(private val analytics: Analytics) : UserTracker {

    /**
     * Null until setUserId is called, and null again after clearUser.
     */
    private var userId: String? = null

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun clearUser() {
        userId = null
    }

    /**
     * The url becomes the label of a "Page" event.
     */
    override fun track(url: String) = send("Page", url)

    override fun trackAddToBag(productSizeId: String) = send("Add to Bag", productSizeId)

    /**
     * Both events share this builder; userId is read at send time, not at construction.
     */
    private fun send(action: String, label: String) = analytics.track(
        AnalyticsEvent.builder(1).category("User").action(action).label(label).param("userId", userId).build()
    )
}
