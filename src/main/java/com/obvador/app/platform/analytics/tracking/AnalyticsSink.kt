package com.obvador.app.platform.analytics.tracking

/**
 * Sends one provider's events to that provider.
 */
interface AnalyticsSink<T> {

    fun logEvent(event: T)
}
