package com.obvador.app.platform.domain.repositories

/**
 * Keeps whether an app event is pending.
 */
interface AppEventRepositoryInterface {

    fun hasPendingEvent(): Boolean

    fun clearPendingEvent()
}
