package com.obvador.app.platform.data.analytics.googleanalytics.model

/**
 * An event for Google Analytics: one or more hits, each a map of hit parameters as Google
 * Analytics' HitBuilders build them.
 */
interface GoogleAnalyticsEvent {

    fun hits(): List<Map<String, String>>
}
