package com.obvador.app.platform.domain.tracking

/**
 * Tracks that a screen was shown.
 */
interface ScreenTracker {

    fun trackScreen(screenName: String)
}
