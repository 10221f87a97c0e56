package com.obvador.app.platform.session.appevent

/**
 * Checks if there is a pending app event.
 */
interface AppEventChecker {

    /**
     * @return true if there is a pending app event.
     */
    fun hasPendingEvent(): Boolean
}
