package com.obvador.app.platform.session.appevent

/**
 * Clears any pending app event.
 */
interface AppEventClearer {

    /**
     * Clear the current pending event.
     */
    fun clearPendingEvent()
}
