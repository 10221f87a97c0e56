package com.obvador.app.platform.domain.tracking

/**
 * Tracks the pages shown in a web view.
 */
interface PageTracker {

    fun trackPage(url: String?, title: String?)
}
