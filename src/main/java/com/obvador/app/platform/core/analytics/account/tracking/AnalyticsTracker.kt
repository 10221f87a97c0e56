package com.obvador.app.platform.core.analytics.account.tracking

/**
 * Tracks the user's account: login, logout and the user id.
 * (Not the event pipeline [com.obvador.app.platform.analytics.tracking.AnalyticsTracker].)
 */
interface AnalyticsTracker {

    fun trackLogin(userId: String?)

    fun trackLogout(userId: String?)

    fun trackUserId(userId: String?)
}
