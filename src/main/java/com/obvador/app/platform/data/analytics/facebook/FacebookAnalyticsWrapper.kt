/*
 * Extends the Facebook event sink with initLogger, which sets up logging for a given Facebook app
 * ID.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.obvador.app.platform.analytics.tracking.AnalyticsSink
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent

/**
 * Wrapper for Facebook SDK instance.
 */
interface FacebookAnalyticsWrapper : AnalyticsSink<FacebookEvent> {

    fun initLogger(fbAppId: String)
}
