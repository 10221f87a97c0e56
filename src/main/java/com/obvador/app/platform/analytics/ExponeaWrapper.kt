/*
 * Hands an ExponeaEvent to the static Exponea SDK, wrapping its properties in a PropertiesList and
 * passing the seconds timestamp as a Double.
 */
package com.obvador.app.platform.analytics

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import javax.inject.Inject

class ExponeaWrapper @Inject constructor() {

    fun trackEvent(event: ExponeaEvent) {
        Exponea.trackEvent(PropertiesList(event.properties), event.timestamp.toDouble(), event.eventType)
    }
}
