/*
 * Converts app analytics events and country choices into ExponeaEvent values, each stamped with
 * the current time in whole seconds; 1999 milliseconds, for example, becomes 1.
 */
package com.obvador.app.platform.analytics

import com.obvador.app.platform.domain.models.AnalyticsEvent
import java.util.HashMap
import javax.inject.Inject

internal class DefaultEventFactory @Inject constructor() : EventFactory {

    override fun createEvent(event: AnalyticsEvent): ExponeaEvent {
        // The quantity is written into the caller's own extraParams map before the copy is made,
        // so the original event keeps it too.
        if (event.action == "addToWishlist") event.extraParams["quantity"] = "1"
        return ExponeaEvent(
            HashMap(event.extraParams),
            // seconds since epoch
            System.currentTimeMillis() / 1000,
            event.action
        )
    }

    override fun createCountryEvent(countryCode: String, isFirstLogging: Boolean): ExponeaEvent {
        val properties = HashMap<String, Any>()
        properties["countryCode"] = countryCode
        val timestamp = System.currentTimeMillis() / 1000
        // For example, ("DE", false) gives {countryCode=DE, firstTime=false} with type
        // switchCountry, while ("DE", true) gives only countryCode with type setupCountryTag.
        val eventType: String = if (!isFirstLogging) {
            properties["firstTime"] = isFirstLogging
            "switchCountry"
        } else {
            "setupCountryTag"
        }
        return ExponeaEvent(properties, timestamp, eventType)
    }
}
