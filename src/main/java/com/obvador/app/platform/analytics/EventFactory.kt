/*
 * Turns analytics events and country choices into ExponeaEvent values that are ready to be
 * tracked.
 */
package com.obvador.app.platform.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent

interface EventFactory {

    fun createEvent(event: AnalyticsEvent): ExponeaEvent

    fun createCountryEvent(countryCode: String, isFirstLogging: Boolean): ExponeaEvent
}
