package com.obvador.app.platform.domain.tracking.events.misc

/**
 * Tracks events that belong to no screen in particular.
 */
interface MiscellaneousTracker {

    fun finishOnboarding()

    fun trackCountryChange(countryCode: String?)

    fun trackNotificationReceived()
}
