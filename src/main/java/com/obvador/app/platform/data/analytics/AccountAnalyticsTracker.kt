/*
 * Turns the three account callbacks into version-1 analytics events in the "Account" category. The
 * events differ only in their action name, and each carries the given user id as a param.
 */
package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Sends the account's login, logout and user id events through [Analytics].
 */
class AccountAnalyticsTracker(private val analytics: Analytics) : AnalyticsTracker {

    override fun trackLogin(userId: String?) = send("Login", userId)

    override fun trackLogout(userId: String?) = send("Logout", userId)

    override fun trackUserId(userId: String?) = send("User Id", userId)

    /**
     * Shared builder for all three events: only the action changes, and userId is passed on as
     * given, null included.
     */
    private fun send(action: String, userId: String?) = analytics.track(
        AnalyticsEvent.builder(1).category("Account").action(action).param("userId", userId).build()
    )
}
