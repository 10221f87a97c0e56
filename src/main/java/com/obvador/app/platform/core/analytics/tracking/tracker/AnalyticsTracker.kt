package com.obvador.app.platform.core.analytics.tracking.tracker

import com.obvador.app.platform.domain.analytics.Analytics

/**
 * The tracker the platform's screens send their analytics events through.
 */
open class AnalyticsTracker(val analytics: Analytics)
