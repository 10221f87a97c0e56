package com.obvador.app.platform.domain.analytics.tracking.reviews

/**
 * Tracks the reviews screens' analytics events.
 */
interface ReviewsTracker
