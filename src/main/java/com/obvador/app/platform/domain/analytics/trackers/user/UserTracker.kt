package com.obvador.app.platform.domain.analytics.trackers.user

/**
 * Tells the analytics providers who the user is and what they do.
 */
interface UserTracker {

    fun setUserId(userId: String?)

    fun clearUser()

    fun track(url: String)

    fun trackAddToBag(productSizeId: String)
}
