/*
 * Declares the web checkout's tracking calls: one for a checkout with its total, currency and bag
 * items, and one for a visited URL.
 */
package com.obvador.app.platform.domain.tracking.analytics.events

import com.obvador.app.platform.domain.order.models.BagItemModel

/**
 * Tracks the web checkout's events.
 */
interface EventTracker {

    fun trackCheckout(type: String, total: String, currency: String?, items: List<BagItemModel>)

    fun trackUrl(url: String)
}
