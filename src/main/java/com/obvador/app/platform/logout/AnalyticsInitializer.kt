package com.obvador.app.platform.logout

/**
 * Work the application starts once at start-up (BaseApplication.startAnalytics); LogoutHandler
 * implements it.
 */
interface AnalyticsInitializer {

    fun onLogout()
}
