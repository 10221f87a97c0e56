package com.obvador.app.platform.domain.analytics.trackers.bag

/**
 * Tracks bag events of the first analytics generation.
 */
interface V1BagTracker {

    fun trackBagMerged()
}
